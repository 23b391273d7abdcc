package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.list_item_local_calendar_permissions_settings: the button that opens the system calendar permission.
 */
public abstract class ListItemLocalCalendarPermissionsSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button calendarSystemPermissionRequestButton;

  protected ListItemLocalCalendarPermissionsSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button calendarSystemPermissionRequestButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarSystemPermissionRequestButton = calendarSystemPermissionRequestButton;
  }

  @NonNull
  public static ListItemLocalCalendarPermissionsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLocalCalendarPermissionsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLocalCalendarPermissionsSettingsBinding>inflateInternal(inflater, R.layout.list_item_local_calendar_permissions_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLocalCalendarPermissionsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLocalCalendarPermissionsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLocalCalendarPermissionsSettingsBinding>inflateInternal(inflater, R.layout.list_item_local_calendar_permissions_settings, null, false, component);
  }

  public static ListItemLocalCalendarPermissionsSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLocalCalendarPermissionsSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemLocalCalendarPermissionsSettingsBinding)bind(component, view, R.layout.list_item_local_calendar_permissions_settings);
  }
}
