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
 * Data binding for R.layout.fragment_appearance_settings: the theme list and the skin tone section.
 */
public abstract class FragmentAppearanceSettingsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView appearanceSettingsList;

  @NonNull
  public final android.widget.LinearLayout skintoneGroup;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView skintoneList;

  @NonNull
  public final android.widget.TextView skintoneSubtitleTextview;

  @NonNull
  public final android.widget.TextView skintoneTitleTextview;

  protected FragmentAppearanceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView appearanceSettingsList, android.widget.LinearLayout skintoneGroup, androidx.recyclerview.widget.RecyclerView skintoneList, android.widget.TextView skintoneSubtitleTextview, android.widget.TextView skintoneTitleTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appearanceSettingsList = appearanceSettingsList;
    this.skintoneGroup = skintoneGroup;
    this.skintoneList = skintoneList;
    this.skintoneSubtitleTextview = skintoneSubtitleTextview;
    this.skintoneTitleTextview = skintoneTitleTextview;
  }

  @NonNull
  public static FragmentAppearanceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppearanceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppearanceSettingsBinding>inflateInternal(inflater, R.layout.fragment_appearance_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppearanceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppearanceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppearanceSettingsBinding>inflateInternal(inflater, R.layout.fragment_appearance_settings, null, false, component);
  }

  public static FragmentAppearanceSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppearanceSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppearanceSettingsBinding)bind(component, view, R.layout.fragment_appearance_settings);
  }
}
