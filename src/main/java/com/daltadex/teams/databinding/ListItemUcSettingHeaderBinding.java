package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.list_item_uc_setting_header: a section header.
 */
public abstract class ListItemUcSettingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView name;

  @Bindable
  protected java.lang.String mNameText;

  protected ListItemUcSettingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setNameText(@Nullable java.lang.String nameText);

  @Nullable
  public java.lang.String getNameText() {
    return mNameText;
  }

  @NonNull
  public static ListItemUcSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUcSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemUcSettingHeaderBinding>inflateInternal(inflater, R.layout.list_item_uc_setting_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemUcSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUcSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemUcSettingHeaderBinding>inflateInternal(inflater, R.layout.list_item_uc_setting_header, null, false, component);
  }

  public static ListItemUcSettingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemUcSettingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemUcSettingHeaderBinding)bind(component, view, R.layout.list_item_uc_setting_header);
  }
}
