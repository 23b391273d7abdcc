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

public abstract class FragmentInCallContactNumberBinding extends ViewDataBinding {
  @NonNull
  public final com.daltadex.teams.ui.avatars.AvatarView avatarView;

  @NonNull
  public final android.widget.RelativeLayout contactCardHeader;

  @NonNull
  public final android.widget.TextView contactName;

  @NonNull
  public final android.widget.TextView contactPresence;

  @NonNull
  public final com.daltadex.teams.databinding.EmptyBinding emptyMessage;

  @Nullable
  public final android.widget.LinearLayout firstColumn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView numberList;

  @Nullable
  public final android.widget.LinearLayout peopleInsights;

  @Nullable
  public final android.widget.LinearLayout secondColumn;

  @NonNull
  public final android.widget.TextView selectNumber;

  @NonNull
  public final android.view.View toolbarDivider;

  @Bindable
  protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> mAvatar;

  @Bindable
  protected java.lang.String mName;

  @Bindable
  protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> mPresenceStatus;

  protected FragmentInCallContactNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, com.daltadex.teams.ui.avatars.AvatarView avatarView, android.widget.RelativeLayout contactCardHeader, android.widget.TextView contactName, android.widget.TextView contactPresence, com.daltadex.teams.databinding.EmptyBinding emptyMessage, android.widget.LinearLayout firstColumn, androidx.recyclerview.widget.RecyclerView numberList, android.widget.LinearLayout peopleInsights, android.widget.LinearLayout secondColumn, android.widget.TextView selectNumber, android.view.View toolbarDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.contactCardHeader = contactCardHeader;
    this.contactName = contactName;
    this.contactPresence = contactPresence;
    this.emptyMessage = emptyMessage;
    this.firstColumn = firstColumn;
    this.numberList = numberList;
    this.peopleInsights = peopleInsights;
    this.secondColumn = secondColumn;
    this.selectNumber = selectNumber;
    this.toolbarDivider = toolbarDivider;
  }

  public abstract void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar);

  @Nullable
  public androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> getAvatar() {
    return mAvatar;
  }

  public abstract void setName(@Nullable java.lang.String name);

  @Nullable
  public java.lang.String getName() {
    return mName;
  }

  public abstract void setPresenceStatus(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> presenceStatus);

  @Nullable
  public androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> getPresenceStatus() {
    return mPresenceStatus;
  }

  @NonNull
  public static FragmentInCallContactNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInCallContactNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInCallContactNumberBinding>inflateInternal(inflater, R.layout.fragment_in_call_contact_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInCallContactNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInCallContactNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInCallContactNumberBinding>inflateInternal(inflater, R.layout.fragment_in_call_contact_number, null, false, component);
  }

  @NonNull
  public static FragmentInCallContactNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInCallContactNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInCallContactNumberBinding)bind(component, view, R.layout.fragment_in_call_contact_number);
  }
}
