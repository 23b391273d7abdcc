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
 * Data binding for R.layout.fragment_privacy_settings.
 */
public abstract class FragmentPrivacySettingsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout privacySettingsLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView privacySettingsList;

  protected FragmentPrivacySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout privacySettingsLayout, androidx.recyclerview.widget.RecyclerView privacySettingsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacySettingsLayout = privacySettingsLayout;
    this.privacySettingsList = privacySettingsList;
  }

  @NonNull
  public static FragmentPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacySettingsBinding>inflateInternal(inflater, R.layout.fragment_privacy_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacySettingsBinding>inflateInternal(inflater, R.layout.fragment_privacy_settings, null, false, component);
  }

  public static FragmentPrivacySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrivacySettingsBinding)bind(component, view, R.layout.fragment_privacy_settings);
  }
}
