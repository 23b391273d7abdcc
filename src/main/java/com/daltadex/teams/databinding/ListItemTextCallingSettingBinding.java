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
 * Data binding for R.layout.list_item_text_calling_setting: a calling setting with a summary.
 */
public abstract class ListItemTextCallingSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView summary;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  protected ListItemTextCallingSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView summary, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summary = summary;
    this.title = title;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemTextCallingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTextCallingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTextCallingSettingBinding>inflateInternal(inflater, R.layout.list_item_text_calling_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTextCallingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTextCallingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTextCallingSettingBinding>inflateInternal(inflater, R.layout.list_item_text_calling_setting, null, false, component);
  }

  public static ListItemTextCallingSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTextCallingSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemTextCallingSettingBinding)bind(component, view, R.layout.list_item_text_calling_setting);
  }
}
