package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.daltadex.teams.R;

public abstract class ListItemMessageRecordingBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected android.view.View.OnContextClickListener mMessageContextClickListener;
  @Bindable
  protected com.daltadex.teams.ui.messages.nativemessages.model.MessageItem mMessage;
  @Bindable
  protected android.view.View.OnClickListener mMessageAvatarClickListener;
  @Bindable
  protected android.view.View.OnClickListener mMessageClickListener;
  @Bindable
  protected android.view.View.OnLongClickListener mMessageLongClickListener;
  @NonNull
  public final com.daltadex.teams.ui.avatars.AvatarView avatarView;
  @NonNull
  public final android.widget.TextView meetingRecodingLabel;
  @NonNull
  public final android.widget.TextView meetingRecordingDuration;
  @NonNull
  public final android.widget.TextView meetingRecordingPassword;
  @NonNull
  public final android.widget.TextView meetingRecordingTime;
  @NonNull
  public final android.widget.TextView meetingRecordingTitle;
  @NonNull
  public final android.view.View meetingRecordingWidget;
  @NonNull
  public final com.daltadex.teams.databinding.ListItemMessageHeaderBinding messageHeader;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout messageRecordingView;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline paddingStartBodyGuideline;
  @NonNull
  public final android.widget.ImageButton playMeetingRecordingBtn;
  protected ListItemMessageRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.daltadex.teams.ui.avatars.AvatarView avatarView
    , android.widget.TextView meetingRecodingLabel
    , android.widget.TextView meetingRecordingDuration
    , android.widget.TextView meetingRecordingPassword
    , android.widget.TextView meetingRecordingTime
    , android.widget.TextView meetingRecordingTitle
    , android.view.View meetingRecordingWidget
    , com.daltadex.teams.databinding.ListItemMessageHeaderBinding messageHeader
    , androidx.constraintlayout.widget.ConstraintLayout messageRecordingView
    , androidx.constraintlayout.widget.Guideline paddingStartBodyGuideline
    , android.widget.ImageButton playMeetingRecordingBtn
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.meetingRecodingLabel = meetingRecodingLabel;
    this.meetingRecordingDuration = meetingRecordingDuration;
    this.meetingRecordingPassword = meetingRecordingPassword;
    this.meetingRecordingTime = meetingRecordingTime;
    this.meetingRecordingTitle = meetingRecordingTitle;
    this.meetingRecordingWidget = meetingRecordingWidget;
    this.messageHeader = messageHeader;
    this.messageRecordingView = messageRecordingView;
    this.paddingStartBodyGuideline = paddingStartBodyGuideline;
    this.playMeetingRecordingBtn = playMeetingRecordingBtn;
  }
  public abstract void setMessageContextClickListener(@Nullable android.view.View.OnContextClickListener MessageContextClickListener);
  @Nullable
  public android.view.View.OnContextClickListener getMessageContextClickListener() {
    return mMessageContextClickListener;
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
  public abstract void setMessageClickListener(@Nullable android.view.View.OnClickListener MessageClickListener);
  @Nullable
  public android.view.View.OnClickListener getMessageClickListener() {
    return mMessageClickListener;
  }
  public abstract void setMessageLongClickListener(@Nullable android.view.View.OnLongClickListener MessageLongClickListener);
  @Nullable
  public android.view.View.OnLongClickListener getMessageLongClickListener() {
    return mMessageLongClickListener;
  }
  @NonNull
  public static ListItemMessageRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemMessageRecordingBinding>inflateInternal(inflater, R.layout.list_item_message_recording, root, attachToRoot, component);
  }
  @NonNull
  public static ListItemMessageRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemMessageRecordingBinding>inflateInternal(inflater, R.layout.list_item_message_recording, null, false, component);
  }
  @NonNull
  public static ListItemMessageRecordingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageRecordingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMessageRecordingBinding)bind(component, view, R.layout.list_item_message_recording);
  }
}
