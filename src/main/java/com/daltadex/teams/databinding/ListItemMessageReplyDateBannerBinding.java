package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.daltadex.teams.R;

public abstract class ListItemMessageReplyDateBannerBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected com.daltadex.teams.ui.messages.nativemessages.model.MessageItem mMessage;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout replydateBannerView;
  @NonNull
  public final com.daltadex.teams.ui.datepill.MessageStreamDateBanner replydatebanner;
  @NonNull
  public final android.view.View rightreplyDateBannerLine;
  @NonNull
  public final android.view.View threadedMessageLine;
  protected ListItemMessageReplyDateBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.constraintlayout.widget.ConstraintLayout replydateBannerView
    , com.daltadex.teams.ui.datepill.MessageStreamDateBanner replydatebanner
    , android.view.View rightreplyDateBannerLine
    , android.view.View threadedMessageLine
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replydateBannerView = replydateBannerView;
    this.replydatebanner = replydatebanner;
    this.rightreplyDateBannerLine = rightreplyDateBannerLine;
    this.threadedMessageLine = threadedMessageLine;
  }
  public abstract void setMessage(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageItem Message);
  @Nullable
  public com.daltadex.teams.ui.messages.nativemessages.model.MessageItem getMessage() {
    return mMessage;
  }
  @NonNull
  public static ListItemMessageReplyDateBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageReplyDateBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemMessageReplyDateBannerBinding>inflateInternal(inflater, R.layout.list_item_message_reply_date_banner, root, attachToRoot, component);
  }
  @NonNull
  public static ListItemMessageReplyDateBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageReplyDateBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemMessageReplyDateBannerBinding>inflateInternal(inflater, R.layout.list_item_message_reply_date_banner, null, false, component);
  }
  @NonNull
  public static ListItemMessageReplyDateBannerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageReplyDateBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMessageReplyDateBannerBinding)bind(component, view, R.layout.list_item_message_reply_date_banner);
  }
}
