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
 * Data binding for R.layout.fragment_meetings_add_calendar: the personal room bar and the connect-calendar panel of the meetings tab.
 */
public abstract class FragmentMeetingsAddCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ListItemLocalCalendarPermissionsInMeetingBinding localCalendarSettingsInMeetingTab;

  @NonNull
  public final PersonalRoomBarBinding myPmrBar;

  protected FragmentMeetingsAddCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemLocalCalendarPermissionsInMeetingBinding localCalendarSettingsInMeetingTab,
      PersonalRoomBarBinding myPmrBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localCalendarSettingsInMeetingTab = localCalendarSettingsInMeetingTab;
    this.myPmrBar = myPmrBar;
  }

  @NonNull
  public static FragmentMeetingsAddCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingsAddCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingsAddCalendarBinding>inflateInternal(inflater, R.layout.fragment_meetings_add_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingsAddCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingsAddCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingsAddCalendarBinding>inflateInternal(inflater, R.layout.fragment_meetings_add_calendar, null, false, component);
  }

  public static FragmentMeetingsAddCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingsAddCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeetingsAddCalendarBinding)bind(component, view, R.layout.fragment_meetings_add_calendar);
  }
}
