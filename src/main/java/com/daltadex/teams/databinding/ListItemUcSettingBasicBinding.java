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
 * Data binding for R.layout.list_item_uc_setting_basic: a settings row with a title.
 */
public abstract class ListItemUcSettingBasicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView name;

  @Bindable
  protected java.lang.String mNameText;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  protected ListItemUcSettingBasicBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setNameText(@Nullable java.lang.String nameText);

  @Nullable
  public java.lang.String getNameText() {
    return mNameText;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemUcSettingBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUcSettingBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemUcSettingBasicBinding>inflateInternal(inflater, R.layout.list_item_uc_setting_basic, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemUcSettingBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUcSettingBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemUcSettingBasicBinding>inflateInternal(inflater, R.layout.list_item_uc_setting_basic, null, false, component);
  }

  public static ListItemUcSettingBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemUcSettingBasicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemUcSettingBasicBinding)bind(component, view, R.layout.list_item_uc_setting_basic);
  }
}
