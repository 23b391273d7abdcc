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
 * Data binding for R.layout.fragment_general_settings.
 */
public abstract class FragmentGeneralSettingsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout generalSettingsLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView generalSettingsList;

  protected FragmentGeneralSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout generalSettingsLayout, androidx.recyclerview.widget.RecyclerView generalSettingsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalSettingsLayout = generalSettingsLayout;
    this.generalSettingsList = generalSettingsList;
  }

  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGeneralSettingsBinding>inflateInternal(inflater, R.layout.fragment_general_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGeneralSettingsBinding>inflateInternal(inflater, R.layout.fragment_general_settings, null, false, component);
  }

  public static FragmentGeneralSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeneralSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGeneralSettingsBinding)bind(component, view, R.layout.fragment_general_settings);
  }
}
