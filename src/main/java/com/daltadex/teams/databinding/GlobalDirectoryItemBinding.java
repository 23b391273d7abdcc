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
 * Data binding for R.layout.global_directory_item: a country or call-in number row.
 */
public abstract class GlobalDirectoryItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView countryCode;

  @NonNull
  public final android.widget.LinearLayout countryCodeItem;

  @NonNull
  public final android.widget.TextView countryName;

  @NonNull
  public final android.widget.LinearLayout pstnGlobalItem;

  @NonNull
  public final android.widget.TextView pstnGlobalItemLabel;

  @NonNull
  public final android.widget.TextView pstnGlobalItemValue;

  protected GlobalDirectoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView countryCode, android.widget.LinearLayout countryCodeItem, android.widget.TextView countryName, android.widget.LinearLayout pstnGlobalItem, android.widget.TextView pstnGlobalItemLabel, android.widget.TextView pstnGlobalItemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCode = countryCode;
    this.countryCodeItem = countryCodeItem;
    this.countryName = countryName;
    this.pstnGlobalItem = pstnGlobalItem;
    this.pstnGlobalItemLabel = pstnGlobalItemLabel;
    this.pstnGlobalItemValue = pstnGlobalItemValue;
  }

  @NonNull
  public static GlobalDirectoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalDirectoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GlobalDirectoryItemBinding>inflateInternal(inflater, R.layout.global_directory_item, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalDirectoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalDirectoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GlobalDirectoryItemBinding>inflateInternal(inflater, R.layout.global_directory_item, null, false, component);
  }

  public static GlobalDirectoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalDirectoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GlobalDirectoryItemBinding)bind(component, view, R.layout.global_directory_item);
  }
}
