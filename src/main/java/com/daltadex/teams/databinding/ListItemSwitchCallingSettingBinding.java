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
 * Data binding for R.layout.list_item_switch_calling_setting: a calling setting with a switch; the row takes the click.
 */
public abstract class ListItemSwitchCallingSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.TextView summary;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchButton;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  protected ListItemSwitchCallingSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View divider, android.widget.TextView summary, androidx.appcompat.widget.SwitchCompat switchButton, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.summary = summary;
    this.switchButton = switchButton;
    this.title = title;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemSwitchCallingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSwitchCallingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSwitchCallingSettingBinding>inflateInternal(inflater, R.layout.list_item_switch_calling_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSwitchCallingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSwitchCallingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSwitchCallingSettingBinding>inflateInternal(inflater, R.layout.list_item_switch_calling_setting, null, false, component);
  }

  public static ListItemSwitchCallingSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSwitchCallingSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSwitchCallingSettingBinding)bind(component, view, R.layout.list_item_switch_calling_setting);
  }
}
