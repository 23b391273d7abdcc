package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.daltadex.teams.R;

public abstract class ListItemMessageRecordingContainerBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected com.daltadex.teams.ui.messages.nativemessages.model.MessageItem mMessage;
  @Bindable
  protected android.view.View.OnClickListener mMessageAvatarClickListener;
  @Bindable
  protected android.view.View.OnLongClickListener mRecordingLongClickListener;
  @Bindable
  protected android.view.View.OnClickListener mMessageClickListener;
  @Bindable
  protected android.view.View.OnLongClickListener mMessageLongClickListener;
  @NonNull
  public final com.daltadex.teams.ui.avatars.AvatarView avatarView;
  @NonNull
  public final android.widget.TextView meetingRecodingLabel;
  @NonNull
  public final android.widget.TextView meetingRecordingTime;
  @NonNull
  public final com.daltadex.teams.databinding.ListItemMessageHeaderBinding messageHeader;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout messageRecordingView;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline paddingStartBodyGuideline;
  @NonNull
  public final com.daltadex.teams.databinding.MeetingRecordingCardBinding recordingCard;
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout recordingShimmer;
  protected ListItemMessageRecordingContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.daltadex.teams.ui.avatars.AvatarView avatarView
    , android.widget.TextView meetingRecodingLabel
    , android.widget.TextView meetingRecordingTime
    , com.daltadex.teams.databinding.ListItemMessageHeaderBinding messageHeader
    , androidx.constraintlayout.widget.ConstraintLayout messageRecordingView
    , androidx.constraintlayout.widget.Guideline paddingStartBodyGuideline
    , com.daltadex.teams.databinding.MeetingRecordingCardBinding recordingCard
    , com.facebook.shimmer.ShimmerFrameLayout recordingShimmer
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.meetingRecodingLabel = meetingRecodingLabel;
    this.meetingRecordingTime = meetingRecordingTime;
    this.messageHeader = messageHeader;
    this.messageRecordingView = messageRecordingView;
    this.paddingStartBodyGuideline = paddingStartBodyGuideline;
    this.recordingCard = recordingCard;
    this.recordingShimmer = recordingShimmer;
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
  public abstract void setRecordingLongClickListener(@Nullable android.view.View.OnLongClickListener RecordingLongClickListener);
  @Nullable
  public android.view.View.OnLongClickListener getRecordingLongClickListener() {
    return mRecordingLongClickListener;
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
  public static ListItemMessageRecordingContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageRecordingContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemMessageRecordingContainerBinding>inflateInternal(inflater, R.layout.list_item_message_recording_container, root, attachToRoot, component);
  }
  @NonNull
  public static ListItemMessageRecordingContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageRecordingContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemMessageRecordingContainerBinding>inflateInternal(inflater, R.layout.list_item_message_recording_container, null, false, component);
  }
  @NonNull
  public static ListItemMessageRecordingContainerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageRecordingContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMessageRecordingContainerBinding)bind(component, view, R.layout.list_item_message_recording_container);
  }
}
