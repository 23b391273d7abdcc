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
 * Data binding for R.layout.fragment_notification_messaging_settings.
 */
public abstract class FragmentNotificationMessagingSettingsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout notificationMessagingSettingsLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView notificationMessagingSettingsList;

  protected FragmentNotificationMessagingSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout notificationMessagingSettingsLayout, androidx.recyclerview.widget.RecyclerView notificationMessagingSettingsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationMessagingSettingsLayout = notificationMessagingSettingsLayout;
    this.notificationMessagingSettingsList = notificationMessagingSettingsList;
  }

  @NonNull
  public static FragmentNotificationMessagingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationMessagingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationMessagingSettingsBinding>inflateInternal(inflater, R.layout.fragment_notification_messaging_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationMessagingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationMessagingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationMessagingSettingsBinding>inflateInternal(inflater, R.layout.fragment_notification_messaging_settings, null, false, component);
  }

  public static FragmentNotificationMessagingSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationMessagingSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationMessagingSettingsBinding)bind(component, view, R.layout.fragment_notification_messaging_settings);
  }
}
