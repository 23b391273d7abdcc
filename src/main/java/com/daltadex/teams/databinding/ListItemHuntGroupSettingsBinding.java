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
 * Data binding for R.layout.list_item_hunt_group_settings: a drawer row for the hunt group with its state.
 */
public abstract class ListItemHuntGroupSettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout settingBackground;

  @NonNull
  public final android.widget.ImageView settingImage;

  @NonNull
  public final android.widget.TextView settingLabel;

  @NonNull
  public final android.widget.TextView subtitle;

  protected ListItemHuntGroupSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout settingBackground, android.widget.ImageView settingImage, android.widget.TextView settingLabel, android.widget.TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingBackground = settingBackground;
    this.settingImage = settingImage;
    this.settingLabel = settingLabel;
    this.subtitle = subtitle;
  }

  @NonNull
  public static ListItemHuntGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHuntGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHuntGroupSettingsBinding>inflateInternal(inflater, R.layout.list_item_hunt_group_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHuntGroupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHuntGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemHuntGroupSettingsBinding>inflateInternal(inflater, R.layout.list_item_hunt_group_settings, null, false, component);
  }

  public static ListItemHuntGroupSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHuntGroupSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemHuntGroupSettingsBinding)bind(component, view, R.layout.list_item_hunt_group_settings);
  }
}
