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
 * Data binding for R.layout.fragment_uc_settings_preferences_status.
 */
public abstract class FragmentUcSettingsPreferencesStatusBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView applyButton;

  @NonNull
  public final android.widget.TextView errorInfo;

  @NonNull
  public final android.widget.LinearLayout errorInfoLayout;

  @NonNull
  public final android.widget.FrameLayout progressBar;

  @NonNull
  public final android.widget.LinearLayout statusLayout;

  protected FragmentUcSettingsPreferencesStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView applyButton, android.widget.TextView errorInfo, android.widget.LinearLayout errorInfoLayout, android.widget.FrameLayout progressBar, android.widget.LinearLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.errorInfo = errorInfo;
    this.errorInfoLayout = errorInfoLayout;
    this.progressBar = progressBar;
    this.statusLayout = statusLayout;
  }

  @NonNull
  public static FragmentUcSettingsPreferencesStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUcSettingsPreferencesStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUcSettingsPreferencesStatusBinding>inflateInternal(inflater, R.layout.fragment_uc_settings_preferences_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUcSettingsPreferencesStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUcSettingsPreferencesStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUcSettingsPreferencesStatusBinding>inflateInternal(inflater, R.layout.fragment_uc_settings_preferences_status, null, false, component);
  }

  public static FragmentUcSettingsPreferencesStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUcSettingsPreferencesStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUcSettingsPreferencesStatusBinding)bind(component, view, R.layout.fragment_uc_settings_preferences_status);
  }
}
