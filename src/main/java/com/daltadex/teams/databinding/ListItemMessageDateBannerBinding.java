package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.daltadex.teams.R;

public abstract class ListItemMessageDateBannerBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected com.daltadex.teams.ui.messages.nativemessages.model.MessageItem mMessage;
  @NonNull
  public final com.daltadex.teams.ui.datepill.MessageStreamDateBanner bannerPill;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout dateBannerView;
  protected ListItemMessageDateBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.daltadex.teams.ui.datepill.MessageStreamDateBanner bannerPill
    , androidx.constraintlayout.widget.ConstraintLayout dateBannerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPill = bannerPill;
    this.dateBannerView = dateBannerView;
  }
  public abstract void setMessage(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageItem Message);
  @Nullable
  public com.daltadex.teams.ui.messages.nativemessages.model.MessageItem getMessage() {
    return mMessage;
  }
  @NonNull
  public static ListItemMessageDateBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageDateBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemMessageDateBannerBinding>inflateInternal(inflater, R.layout.list_item_message_date_banner, root, attachToRoot, component);
  }
  @NonNull
  public static ListItemMessageDateBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageDateBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemMessageDateBannerBinding>inflateInternal(inflater, R.layout.list_item_message_date_banner, null, false, component);
  }
  @NonNull
  public static ListItemMessageDateBannerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageDateBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMessageDateBannerBinding)bind(component, view, R.layout.list_item_message_date_banner);
  }
}
