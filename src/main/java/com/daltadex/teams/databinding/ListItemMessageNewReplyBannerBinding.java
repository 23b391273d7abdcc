package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.daltadex.teams.R;

public abstract class ListItemMessageNewReplyBannerBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected com.daltadex.teams.ui.messages.nativemessages.model.MessageItem mMessage;
  @NonNull
  public final android.view.View leftNewReplyBannerLine;
  @NonNull
  public final android.widget.TextView newReplyBannerText;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout newReplyBannerView;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline paddingStartBodyGuideline;
  @NonNull
  public final android.view.View rightNewReplyBannerLine;
  protected ListItemMessageNewReplyBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.view.View leftNewReplyBannerLine
    , android.widget.TextView newReplyBannerText
    , androidx.constraintlayout.widget.ConstraintLayout newReplyBannerView
    , androidx.constraintlayout.widget.Guideline paddingStartBodyGuideline
    , android.view.View rightNewReplyBannerLine
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftNewReplyBannerLine = leftNewReplyBannerLine;
    this.newReplyBannerText = newReplyBannerText;
    this.newReplyBannerView = newReplyBannerView;
    this.paddingStartBodyGuideline = paddingStartBodyGuideline;
    this.rightNewReplyBannerLine = rightNewReplyBannerLine;
  }
  public abstract void setMessage(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageItem Message);
  @Nullable
  public com.daltadex.teams.ui.messages.nativemessages.model.MessageItem getMessage() {
    return mMessage;
  }
  @NonNull
  public static ListItemMessageNewReplyBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageNewReplyBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemMessageNewReplyBannerBinding>inflateInternal(inflater, R.layout.list_item_message_new_reply_banner, root, attachToRoot, component);
  }
  @NonNull
  public static ListItemMessageNewReplyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageNewReplyBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemMessageNewReplyBannerBinding>inflateInternal(inflater, R.layout.list_item_message_new_reply_banner, null, false, component);
  }
  @NonNull
  public static ListItemMessageNewReplyBannerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageNewReplyBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMessageNewReplyBannerBinding)bind(component, view, R.layout.list_item_message_new_reply_banner);
  }
}
