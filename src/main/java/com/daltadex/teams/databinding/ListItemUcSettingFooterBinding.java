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
 * Data binding for R.layout.list_item_uc_setting_footer: a section footer.
 */
public abstract class ListItemUcSettingFooterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView footer;

  @Bindable
  protected java.lang.String mFooterText;

  protected ListItemUcSettingFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
  }

  public abstract void setFooterText(@Nullable java.lang.String footerText);

  @Nullable
  public java.lang.String getFooterText() {
    return mFooterText;
  }

  @NonNull
  public static ListItemUcSettingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUcSettingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemUcSettingFooterBinding>inflateInternal(inflater, R.layout.list_item_uc_setting_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemUcSettingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUcSettingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemUcSettingFooterBinding>inflateInternal(inflater, R.layout.list_item_uc_setting_footer, null, false, component);
  }

  public static ListItemUcSettingFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemUcSettingFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemUcSettingFooterBinding)bind(component, view, R.layout.list_item_uc_setting_footer);
  }
}
