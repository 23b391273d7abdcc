/*
 * Declares the binding for the list_item_add_people_direct_call row. It exposes four views and two
 * bindable inputs, a person and an avatar LiveData, and has no presence view. The abstract setters
 * are filled in by the concrete subclass. The static inflate and bind methods all resolve to that
 * one layout resource, either building the view tree or wrapping one already inflated from it.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.people.Person;

public abstract class ListItemAddPeopleDirectCallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addPeopleRow;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final ImageView checkMarkVideo;

  @NonNull
  public final TextView displayName;

  @Bindable
  protected Person mPerson;

  @Bindable
  protected LiveData<Avatar> mAvatar;

  /**
   * Subclasses pass the view references already found in the layout; _localFieldCount sets how
   * many observable sources the base class tracks.
   */
  protected ListItemAddPeopleDirectCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addPeopleRow, ImageView checkMark,
      ImageView checkMarkVideo, TextView displayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPeopleRow = addPeopleRow;
    this.checkMark = checkMark;
    this.checkMarkVideo = checkMarkVideo;
    this.displayName = displayName;
  }

  public abstract void setPerson(@Nullable Person person);

  @Nullable
  public Person getPerson() {
    return mPerson;
  }

  public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

  @Nullable
  public LiveData<Avatar> getAvatar() {
    return mAvatar;
  }

  /**
   * With attachToRoot true the inflated row is added to root; the default binding component is
   * used.
   */
  @NonNull
  public static ListItemAddPeopleDirectCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAddPeopleDirectCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAddPeopleDirectCallBinding>inflateInternal(inflater, R.layout.list_item_add_people_direct_call, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller places the returned root view.
   */
  @NonNull
  public static ListItemAddPeopleDirectCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAddPeopleDirectCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAddPeopleDirectCallBinding>inflateInternal(inflater, R.layout.list_item_add_people_direct_call, null, false, component);
  }

  /**
   * The view must have been inflated from list_item_add_people_direct_call for the cast to hold.
   */
  public static ListItemAddPeopleDirectCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAddPeopleDirectCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemAddPeopleDirectCallBinding)bind(component, view, R.layout.list_item_add_people_direct_call);
  }
}
