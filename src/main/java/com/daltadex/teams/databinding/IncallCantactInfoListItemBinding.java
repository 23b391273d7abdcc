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

public abstract class IncallCantactInfoListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contactInfo;

  @NonNull
  public final android.widget.LinearLayout contactInfoContainer;

  @NonNull
  public final android.widget.TextView contactTitle;

  protected IncallCantactInfoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView contactInfo, android.widget.LinearLayout contactInfoContainer, android.widget.TextView contactTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactInfo = contactInfo;
    this.contactInfoContainer = contactInfoContainer;
    this.contactTitle = contactTitle;
  }

  @NonNull
  public static IncallCantactInfoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncallCantactInfoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncallCantactInfoListItemBinding>inflateInternal(inflater, R.layout.incall_cantact_info_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static IncallCantactInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncallCantactInfoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncallCantactInfoListItemBinding>inflateInternal(inflater, R.layout.incall_cantact_info_list_item, null, false, component);
  }

  @NonNull
  public static IncallCantactInfoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncallCantactInfoListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncallCantactInfoListItemBinding)bind(component, view, R.layout.incall_cantact_info_list_item);
  }
}
