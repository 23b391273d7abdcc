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
 * Data binding for R.layout.list_item_local_calendar_permissions_in_meeting: the calendar permission request shown in the meetings tab.
 */
public abstract class ListItemLocalCalendarPermissionsInMeetingBinding extends ViewDataBinding {
  @NonNull
  public final Button calendarPermissionRequestButton;

  protected ListItemLocalCalendarPermissionsInMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button calendarPermissionRequestButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarPermissionRequestButton = calendarPermissionRequestButton;
  }

  @NonNull
  public static ListItemLocalCalendarPermissionsInMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLocalCalendarPermissionsInMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLocalCalendarPermissionsInMeetingBinding>inflateInternal(inflater, R.layout.list_item_local_calendar_permissions_in_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLocalCalendarPermissionsInMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLocalCalendarPermissionsInMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLocalCalendarPermissionsInMeetingBinding>inflateInternal(inflater, R.layout.list_item_local_calendar_permissions_in_meeting, null, false, component);
  }

  public static ListItemLocalCalendarPermissionsInMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLocalCalendarPermissionsInMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemLocalCalendarPermissionsInMeetingBinding)bind(component, view, R.layout.list_item_local_calendar_permissions_in_meeting);
  }
}
