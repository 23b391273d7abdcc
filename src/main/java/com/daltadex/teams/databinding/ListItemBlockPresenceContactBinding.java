package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.list_item_block_presence_contact.
 */
public abstract class ListItemBlockPresenceContactBinding extends ViewDataBinding {
  @NonNull
  public final com.daltadex.teams.ui.avatars.AvatarView avatarView;

  @NonNull
  public final android.widget.LinearLayout blockPresenceContactRow;

  @NonNull
  public final android.widget.TextView displayName;

  @NonNull
  public final android.widget.TextView presenceStatus;

  @NonNull
  public final android.widget.ImageView removeContact;

  @Bindable
  protected com.daltadex.teams.ui.people.Person mPerson;

  @Bindable
  protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> mPresenceState;

  @Bindable
  protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> mAvatar;

  protected ListItemBlockPresenceContactBinding(Object _bindingComponent, View _root, int _localFieldCount, com.daltadex.teams.ui.avatars.AvatarView avatarView, android.widget.LinearLayout blockPresenceContactRow, android.widget.TextView displayName, android.widget.TextView presenceStatus, android.widget.ImageView removeContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.blockPresenceContactRow = blockPresenceContactRow;
    this.displayName = displayName;
    this.presenceStatus = presenceStatus;
    this.removeContact = removeContact;
  }

  public abstract void setPerson(@Nullable com.daltadex.teams.ui.people.Person person);

  @Nullable
  public com.daltadex.teams.ui.people.Person getPerson() {
    return mPerson;
  }

  public abstract void setPresenceState(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> presenceState);

  @Nullable
  public androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> getPresenceState() {
    return mPresenceState;
  }

  public abstract void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar);

  @Nullable
  public androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> getAvatar() {
    return mAvatar;
  }

  @NonNull
  public static ListItemBlockPresenceContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBlockPresenceContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBlockPresenceContactBinding>inflateInternal(inflater, R.layout.list_item_block_presence_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBlockPresenceContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBlockPresenceContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBlockPresenceContactBinding>inflateInternal(inflater, R.layout.list_item_block_presence_contact, null, false, component);
  }

  public static ListItemBlockPresenceContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBlockPresenceContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemBlockPresenceContactBinding)bind(component, view, R.layout.list_item_block_presence_contact);
  }
}
