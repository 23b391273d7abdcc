package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.daltadex.teams.R;

public abstract class ListItemMessageMeetingContentBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected android.view.View.OnClickListener mMessageAvatarClickListener;
  @Bindable
  protected android.view.View.OnClickListener mMessageClickListener;
  @Bindable
  protected com.daltadex.teams.ui.messages.nativemessages.model.MessageItem mMessage;
  @Bindable
  protected android.view.View.OnLongClickListener mMessageLongClickListener;
  @NonNull
  public final com.daltadex.teams.ui.avatars.AvatarView avatarView;
  @NonNull
  public final com.daltadex.teams.databinding.MeetingContentCardBinding meetingContentCardLayout;
  @NonNull
  public final com.daltadex.teams.databinding.ListItemMessageHeaderBinding messageHeader;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout messageMeetingContentView;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline paddingStartBodyGuideline;
  protected ListItemMessageMeetingContentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.daltadex.teams.ui.avatars.AvatarView avatarView
    , com.daltadex.teams.databinding.MeetingContentCardBinding meetingContentCardLayout
    , com.daltadex.teams.databinding.ListItemMessageHeaderBinding messageHeader
    , androidx.constraintlayout.widget.ConstraintLayout messageMeetingContentView
    , androidx.constraintlayout.widget.Guideline paddingStartBodyGuideline
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.meetingContentCardLayout = meetingContentCardLayout;
    this.messageHeader = messageHeader;
    this.messageMeetingContentView = messageMeetingContentView;
    this.paddingStartBodyGuideline = paddingStartBodyGuideline;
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
  public abstract void setMessage(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageItem Message);
  @Nullable
  public com.daltadex.teams.ui.messages.nativemessages.model.MessageItem getMessage() {
    return mMessage;
  }
  public abstract void setMessageLongClickListener(@Nullable android.view.View.OnLongClickListener MessageLongClickListener);
  @Nullable
  public android.view.View.OnLongClickListener getMessageLongClickListener() {
    return mMessageLongClickListener;
  }
  @NonNull
  public static ListItemMessageMeetingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageMeetingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemMessageMeetingContentBinding>inflateInternal(inflater, R.layout.list_item_message_meeting_content, root, attachToRoot, component);
  }
  @NonNull
  public static ListItemMessageMeetingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageMeetingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemMessageMeetingContentBinding>inflateInternal(inflater, R.layout.list_item_message_meeting_content, null, false, component);
  }
  @NonNull
  public static ListItemMessageMeetingContentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageMeetingContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMessageMeetingContentBinding)bind(component, view, R.layout.list_item_message_meeting_content);
  }
}
