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
  public final android.widget.TextView contactName;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView numberList;

  @NonNull
  public final com.daltadex.teams.databinding.InCallContactNumberEmptyBinding emptyMessage;

  @Nullable
  public final android.widget.LinearLayout firstColumn;

  @Nullable
  public final android.widget.LinearLayout secondColumn;

  @Bindable
  protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> mAvatar;

  @Bindable
  protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> mPresenceStatus;

  protected FragmentInCallContactNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView contactName, androidx.recyclerview.widget.RecyclerView numberList, com.daltadex.teams.databinding.InCallContactNumberEmptyBinding emptyMessage, android.widget.LinearLayout firstColumn, android.widget.LinearLayout secondColumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactName = contactName;
    this.numberList = numberList;
    this.emptyMessage = emptyMessage;
    this.firstColumn = firstColumn;
    this.secondColumn = secondColumn;
  }

  public abstract void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar);

  @Nullable
  public androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> getAvatar() {
    return mAvatar;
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
