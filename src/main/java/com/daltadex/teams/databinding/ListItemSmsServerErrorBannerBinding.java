package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

/**
 * Base binding for list_item_sms_server_error_banner.
 */
public abstract class ListItemSmsServerErrorBannerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.compose.ui.platform.ComposeView smsChatErrorBanner;
  protected ListItemSmsServerErrorBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.compose.ui.platform.ComposeView smsChatErrorBanner
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smsChatErrorBanner = smsChatErrorBanner;
  }
  @NonNull
  public static ListItemSmsServerErrorBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemSmsServerErrorBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemSmsServerErrorBannerBinding>inflateInternal(inflater, R.layout.list_item_sms_server_error_banner, root, attachToRoot, component);
  }
  @NonNull
  public static ListItemSmsServerErrorBannerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemSmsServerErrorBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSmsServerErrorBannerBinding)bind(component, view, R.layout.list_item_sms_server_error_banner);
  }
}
