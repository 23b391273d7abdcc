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
 * Data binding for R.layout.fragment_settings_help.
 */
public abstract class FragmentSettingsHelpBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout helpLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView helpOptions;

  protected FragmentSettingsHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout helpLayout, androidx.recyclerview.widget.RecyclerView helpOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpLayout = helpLayout;
    this.helpOptions = helpOptions;
  }

  @NonNull
  public static FragmentSettingsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsHelpBinding>inflateInternal(inflater, R.layout.fragment_settings_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsHelpBinding>inflateInternal(inflater, R.layout.fragment_settings_help, null, false, component);
  }

  public static FragmentSettingsHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsHelpBinding)bind(component, view, R.layout.fragment_settings_help);
  }
}
