package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.list_item_settings_divider_line.
 */
public abstract class ListItemSettingsDividerLineBinding extends ViewDataBinding {
  protected ListItemSettingsDividerLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemSettingsDividerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingsDividerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSettingsDividerLineBinding>inflateInternal(inflater, R.layout.list_item_settings_divider_line, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSettingsDividerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingsDividerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSettingsDividerLineBinding>inflateInternal(inflater, R.layout.list_item_settings_divider_line, null, false, component);
  }

  public static ListItemSettingsDividerLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSettingsDividerLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSettingsDividerLineBinding)bind(component, view, R.layout.list_item_settings_divider_line);
  }
}
