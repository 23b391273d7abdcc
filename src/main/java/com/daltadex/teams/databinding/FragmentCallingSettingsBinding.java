/*
 * Declares the two views of the calling-settings layout, the root ConstraintLayout and its
 * RecyclerView list, for a subclass to supply through the protected constructor. The static
 * inflate and bind overloads create or attach a binding for fragment_calling_settings through
 * ViewDataBinding. They use DataBindingUtil's default component when none is passed.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public abstract class FragmentCallingSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout callingSettingsLayout;

  @NonNull
  public final RecyclerView callingSettingsList;

  /**
   * The local field count goes to ViewDataBinding unchanged, and both views are kept in final
   * fields.
   */
  protected FragmentCallingSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout callingSettingsLayout,
      RecyclerView callingSettingsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callingSettingsLayout = callingSettingsLayout;
    this.callingSettingsList = callingSettingsList;
  }

  @NonNull
  public static FragmentCallingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentCallingSettingsBinding>inflateInternal(inflater, R.layout.fragment_calling_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned view stands alone until a caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentCallingSettingsBinding>inflateInternal(inflater, R.layout.fragment_calling_settings, null, false, component);
  }

  @NonNull
  public static FragmentCallingSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallingSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for the given view.
    return (FragmentCallingSettingsBinding)bind(component, view, R.layout.fragment_calling_settings);
  }
}
