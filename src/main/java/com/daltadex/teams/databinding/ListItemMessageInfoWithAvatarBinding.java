package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.daltadex.teams.R;

public abstract class ListItemMessageInfoWithAvatarBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected android.view.View.OnClickListener mMessageClickListener;
  @Bindable
  protected com.daltadex.teams.ui.messages.nativemessages.model.MessageItem mMessage;
  @Bindable
  protected android.view.View.OnClickListener mMessageAvatarClickListener;
  @NonNull
  public final com.daltadex.teams.ui.avatars.AvatarView avatarView;
  @NonNull
  public final android.view.View bottomGap;
  @NonNull
  public final androidx.constraintlayout.widget.Group messageHeaderGroup;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout messageItemView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView messageText;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline paddingStartBodyGuideline;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline paddingStartGuideline;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView publishedTime;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sender;
  @NonNull
  public final android.view.View threadedMessageLine;
  @NonNull
  public final android.view.View topGap;
  protected ListItemMessageInfoWithAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.daltadex.teams.ui.avatars.AvatarView avatarView
    , android.view.View bottomGap
    , androidx.constraintlayout.widget.Group messageHeaderGroup
    , androidx.constraintlayout.widget.ConstraintLayout messageItemView
    , androidx.appcompat.widget.AppCompatTextView messageText
    , androidx.constraintlayout.widget.Guideline paddingStartBodyGuideline
    , androidx.constraintlayout.widget.Guideline paddingStartGuideline
    , androidx.appcompat.widget.AppCompatTextView publishedTime
    , androidx.appcompat.widget.AppCompatTextView sender
    , android.view.View threadedMessageLine
    , android.view.View topGap
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.bottomGap = bottomGap;
    this.messageHeaderGroup = messageHeaderGroup;
    this.messageItemView = messageItemView;
    this.messageText = messageText;
    this.paddingStartBodyGuideline = paddingStartBodyGuideline;
    this.paddingStartGuideline = paddingStartGuideline;
    this.publishedTime = publishedTime;
    this.sender = sender;
    this.threadedMessageLine = threadedMessageLine;
    this.topGap = topGap;
  }
  public abstract void setMessageClickListener(@Nullable android.view.View.OnClickListener MessageClickListener);
  @Nullable
  public android.view.View.OnClickListener getMessageClickListener() {
    return mMessageClickListener;
  }
  public abstract void setMessage(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageItem Message);
  @Nullable
  public com.daltadex.teams.ui.messages.nativemessages.model.MessageItem getMessage() {
    return mMessage;
  }
  public abstract void setMessageAvatarClickListener(@Nullable android.view.View.OnClickListener MessageAvatarClickListener);
  @Nullable
  public android.view.View.OnClickListener getMessageAvatarClickListener() {
    return mMessageAvatarClickListener;
  }
  @NonNull
  public static ListItemMessageInfoWithAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageInfoWithAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemMessageInfoWithAvatarBinding>inflateInternal(inflater, R.layout.list_item_message_info_with_avatar, root, attachToRoot, component);
  }
  @NonNull
  public static ListItemMessageInfoWithAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageInfoWithAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemMessageInfoWithAvatarBinding>inflateInternal(inflater, R.layout.list_item_message_info_with_avatar, null, false, component);
  }
  @NonNull
  public static ListItemMessageInfoWithAvatarBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageInfoWithAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMessageInfoWithAvatarBinding)bind(component, view, R.layout.list_item_message_info_with_avatar);
  }
}
