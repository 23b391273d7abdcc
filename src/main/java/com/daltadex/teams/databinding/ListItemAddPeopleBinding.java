/*
 * Declares the binding for the list_item_add_people row. It holds references to the row's five
 * views and three bindable inputs: a person, plus LiveData sources for an avatar and a presence
 * state. The setters are abstract, so the concrete subclass decides how each input is pushed into
 * the views. Callers get an instance through inflate, which builds the view tree from the layout,
 * or through bind, which wraps a view tree already inflated from that same layout; either way the
 * binding is tied to that one layout resource.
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
import com.daltadex.scf.commonhead.models.Presence;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.people.Person;

public abstract class ListItemAddPeopleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addPeopleRow;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final ImageView checkMarkVideo;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final TextView presenceStatus;

  /**
   * Last person passed to setPerson; it may be null, and getPerson returns it unchanged.
   */
  @Bindable
  protected Person mPerson;

  @Bindable
  protected LiveData<Avatar> mAvatar;

  @Bindable
  protected LiveData<Presence> mPresenceState;

  /**
   * Only subclasses construct this; _localFieldCount tells the base class how many observable
   * sources need listener slots.
   */
  protected ListItemAddPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addPeopleRow, ImageView checkMark, ImageView checkMarkVideo, TextView displayName,
      TextView presenceStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPeopleRow = addPeopleRow;
    this.checkMark = checkMark;
    this.checkMarkVideo = checkMarkVideo;
    this.displayName = displayName;
    this.presenceStatus = presenceStatus;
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

  public abstract void setPresenceState(@Nullable LiveData<Presence> presenceState);

  @Nullable
  public LiveData<Presence> getPresenceState() {
    return mPresenceState;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated row is added to root.
   */
  @NonNull
  public static ListItemAddPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAddPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAddPeopleBinding>inflateInternal(inflater, R.layout.list_item_add_people, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ListItemAddPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAddPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAddPeopleBinding>inflateInternal(inflater, R.layout.list_item_add_people, null, false, component);
  }

  /**
   * The view must come from list_item_add_people, because the cast relies on the base bind
   * returning a binding for that layout.
   */
  public static ListItemAddPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAddPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemAddPeopleBinding)bind(component, view, R.layout.list_item_add_people);
  }
}
