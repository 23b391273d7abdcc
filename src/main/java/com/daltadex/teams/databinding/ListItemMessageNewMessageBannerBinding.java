package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.daltadex.teams.R;

public abstract class ListItemMessageNewMessageBannerBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected com.daltadex.teams.ui.messages.nativemessages.model.MessageItem mMessage;
  @NonNull
  public final android.widget.TextView bannerText;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bannerView;
  @NonNull
  public final android.view.View leftBannerLine;
  @NonNull
  public final android.view.View rightBannerLine;
  protected ListItemMessageNewMessageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView bannerText
    , androidx.constraintlayout.widget.ConstraintLayout bannerView
    , android.view.View leftBannerLine
    , android.view.View rightBannerLine
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerText = bannerText;
    this.bannerView = bannerView;
    this.leftBannerLine = leftBannerLine;
    this.rightBannerLine = rightBannerLine;
  }
  public abstract void setMessage(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageItem Message);
  @Nullable
  public com.daltadex.teams.ui.messages.nativemessages.model.MessageItem getMessage() {
    return mMessage;
  }
  @NonNull
  public static ListItemMessageNewMessageBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageNewMessageBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemMessageNewMessageBannerBinding>inflateInternal(inflater, R.layout.list_item_message_new_message_banner, root, attachToRoot, component);
  }
  @NonNull
  public static ListItemMessageNewMessageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageNewMessageBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemMessageNewMessageBannerBinding>inflateInternal(inflater, R.layout.list_item_message_new_message_banner, null, false, component);
  }
  @NonNull
  public static ListItemMessageNewMessageBannerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageNewMessageBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMessageNewMessageBannerBinding)bind(component, view, R.layout.list_item_message_new_message_banner);
  }
}
