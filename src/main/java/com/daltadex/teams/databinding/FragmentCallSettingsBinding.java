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
 * Data binding for R.layout.fragment_call_settings.
 */
public abstract class FragmentCallSettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout callSettingsPreferenceFragment;

  @NonNull
  public final com.daltadex.teams.ui.views.PhoneServiceBannerView phoneServiceIndicator;

  protected FragmentCallSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout callSettingsPreferenceFragment, com.daltadex.teams.ui.views.PhoneServiceBannerView phoneServiceIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callSettingsPreferenceFragment = callSettingsPreferenceFragment;
    this.phoneServiceIndicator = phoneServiceIndicator;
  }

  @NonNull
  public static FragmentCallSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallSettingsBinding>inflateInternal(inflater, R.layout.fragment_call_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallSettingsBinding>inflateInternal(inflater, R.layout.fragment_call_settings, null, false, component);
  }

  public static FragmentCallSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCallSettingsBinding)bind(component, view, R.layout.fragment_call_settings);
  }
}
