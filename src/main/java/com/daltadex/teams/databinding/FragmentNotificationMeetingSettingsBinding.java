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
 * Data binding for R.layout.fragment_notification_meeting_settings.
 */
public abstract class FragmentNotificationMeetingSettingsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout notificationMeetingSettingsLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView notificationMeetingSettingsList;

  protected FragmentNotificationMeetingSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout notificationMeetingSettingsLayout, androidx.recyclerview.widget.RecyclerView notificationMeetingSettingsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationMeetingSettingsLayout = notificationMeetingSettingsLayout;
    this.notificationMeetingSettingsList = notificationMeetingSettingsList;
  }

  @NonNull
  public static FragmentNotificationMeetingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationMeetingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationMeetingSettingsBinding>inflateInternal(inflater, R.layout.fragment_notification_meeting_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationMeetingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationMeetingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationMeetingSettingsBinding>inflateInternal(inflater, R.layout.fragment_notification_meeting_settings, null, false, component);
  }

  public static FragmentNotificationMeetingSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationMeetingSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationMeetingSettingsBinding)bind(component, view, R.layout.fragment_notification_meeting_settings);
  }
}
