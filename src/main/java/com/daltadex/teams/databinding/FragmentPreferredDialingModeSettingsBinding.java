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
 * Data binding for R.layout.fragment_preferred_dialing_mode_settings: the dialing mode options under a status banner.
 */
public abstract class FragmentPreferredDialingModeSettingsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.compose.ui.platform.ComposeView bannerOutgoingModeStatus;

  @NonNull
  public final android.widget.LinearLayout preferredDialingModeLayout;

  protected FragmentPreferredDialingModeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.compose.ui.platform.ComposeView bannerOutgoingModeStatus, android.widget.LinearLayout preferredDialingModeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerOutgoingModeStatus = bannerOutgoingModeStatus;
    this.preferredDialingModeLayout = preferredDialingModeLayout;
  }

  @NonNull
  public static FragmentPreferredDialingModeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferredDialingModeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreferredDialingModeSettingsBinding>inflateInternal(inflater, R.layout.fragment_preferred_dialing_mode_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreferredDialingModeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferredDialingModeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreferredDialingModeSettingsBinding>inflateInternal(inflater, R.layout.fragment_preferred_dialing_mode_settings, null, false, component);
  }

  public static FragmentPreferredDialingModeSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreferredDialingModeSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPreferredDialingModeSettingsBinding)bind(component, view, R.layout.fragment_preferred_dialing_mode_settings);
  }
}
