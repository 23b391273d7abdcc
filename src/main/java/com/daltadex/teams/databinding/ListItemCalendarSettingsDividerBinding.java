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
 * Data binding for R.layout.list_item_calendar_settings_divider: a divider line.
 */
public abstract class ListItemCalendarSettingsDividerBinding extends ViewDataBinding {
  protected ListItemCalendarSettingsDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemCalendarSettingsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCalendarSettingsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCalendarSettingsDividerBinding>inflateInternal(inflater, R.layout.list_item_calendar_settings_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCalendarSettingsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCalendarSettingsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCalendarSettingsDividerBinding>inflateInternal(inflater, R.layout.list_item_calendar_settings_divider, null, false, component);
  }

  public static ListItemCalendarSettingsDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCalendarSettingsDividerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCalendarSettingsDividerBinding)bind(component, view, R.layout.list_item_calendar_settings_divider);
  }
}
