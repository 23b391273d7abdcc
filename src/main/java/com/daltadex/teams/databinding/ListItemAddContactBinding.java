/*
 * Declares view references and three bindable variables for an add-contact row: a Person, plus
 * LiveData sources for the avatar and the presence. The getters return the stored fields. The
 * setters are abstract, so the concrete binding can register observers, set dirty bits and request
 * a rebind. Every static inflate and bind overload resolves to R.layout.list_item_add_contact; the
 * overloads without a component use the default binding component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ListItemAddContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMark;

  @NonNull
  public final LinearLayout addPeopleRow;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final TextView presenceStatus;

  /**
   * Null until setAvatar runs; getAvatar returns it unchanged.
   */
  @Nullable
  @Bindable
  protected LiveData<Avatar> mAvatar;

  /**
   * Null until setPerson runs; a null person makes the row read as not in the contact list, with
   * no name.
   */
  @Nullable
  @Bindable
  protected Person mPerson;

  /**
   * Null until setPresenceState runs; getPresenceState returns it unchanged.
   */
  @Nullable
  @Bindable
  protected LiveData<Presence> mPresenceState;

  protected ListItemAddContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMark, LinearLayout addPeopleRow, TextView displayName, TextView presenceStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMark = addMark;
    this.addPeopleRow = addPeopleRow;
    this.displayName = displayName;
    this.presenceStatus = presenceStatus;
  }

  @Nullable
  public LiveData<Avatar> getAvatar() {
    return mAvatar;
  }

  @Nullable
  public Person getPerson() {
    return mPerson;
  }

  @Nullable
  public LiveData<Presence> getPresenceState() {
    return mPresenceState;
  }

  /**
   * An implementation must store the value and schedule a rebind; assigning the field alone would
   * not refresh the views.
   */
  public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

  public abstract void setPerson(@Nullable Person person);

  public abstract void setPresenceState(@Nullable LiveData<Presence> presenceState);

  @NonNull
  public static ListItemAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemAddContactBinding)ViewDataBinding.<ListItemAddContactBinding>inflateInternal(inflater, R.layout.list_item_add_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the row to its container.
    return (ListItemAddContactBinding)ViewDataBinding.<ListItemAddContactBinding>inflateInternal(inflater, R.layout.list_item_add_contact, null, false, component);
  }

  @NonNull
  public static ListItemAddContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAddContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a list_item_add_contact layout.
    return (ListItemAddContactBinding)ViewDataBinding.bind(component, view, R.layout.list_item_add_contact);
  }
}
