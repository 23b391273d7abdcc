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
 * Data binding for R.layout.fragment_messaging_settings.
 */
public abstract class FragmentMessagingSettingsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout messagingSettingsLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView messagingSettingsList;

  protected FragmentMessagingSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout messagingSettingsLayout, androidx.recyclerview.widget.RecyclerView messagingSettingsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messagingSettingsLayout = messagingSettingsLayout;
    this.messagingSettingsList = messagingSettingsList;
  }

  @NonNull
  public static FragmentMessagingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessagingSettingsBinding>inflateInternal(inflater, R.layout.fragment_messaging_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessagingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessagingSettingsBinding>inflateInternal(inflater, R.layout.fragment_messaging_settings, null, false, component);
  }

  public static FragmentMessagingSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagingSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessagingSettingsBinding)bind(component, view, R.layout.fragment_messaging_settings);
  }
}
