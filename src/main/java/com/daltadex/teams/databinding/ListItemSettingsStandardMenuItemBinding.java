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
 * Data binding for R.layout.list_item_settings_standard_menu_item.
 */
public abstract class ListItemSettingsStandardMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final com.daltadex.teams.ui.views.WebexProgressBar progressBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout settingBackground;

  @NonNull
  public final android.widget.ImageView settingImage;

  @NonNull
  public final android.widget.TextView settingLabel;

  protected ListItemSettingsStandardMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.daltadex.teams.ui.views.WebexProgressBar progressBar, androidx.constraintlayout.widget.ConstraintLayout settingBackground, android.widget.ImageView settingImage, android.widget.TextView settingLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.settingBackground = settingBackground;
    this.settingImage = settingImage;
    this.settingLabel = settingLabel;
  }

  @NonNull
  public static ListItemSettingsStandardMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingsStandardMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSettingsStandardMenuItemBinding>inflateInternal(inflater, R.layout.list_item_settings_standard_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSettingsStandardMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingsStandardMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSettingsStandardMenuItemBinding>inflateInternal(inflater, R.layout.list_item_settings_standard_menu_item, null, false, component);
  }

  public static ListItemSettingsStandardMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSettingsStandardMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSettingsStandardMenuItemBinding)bind(component, view, R.layout.list_item_settings_standard_menu_item);
  }
}
