package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.daltadex.scf.commonhead.models.MessageScheduledMeetingInfo;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem;
import com.daltadex.teams.R;

public abstract class ListItemMessageScheduledMeetingBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected android.view.View.OnContextClickListener mMessageContextClickListener;
  @Bindable
  protected android.view.View.OnClickListener mMessageClickListener;
  @Bindable
  protected MessageScheduledMeetingInfo mScheduledMeetingInfo;
  @Bindable
  protected MessageItem mMessage;
  @Bindable
  protected android.view.View.OnClickListener mMessageAvatarClickListener;
  @Bindable
  protected android.view.View.OnLongClickListener mMessageLongClickListener;
  @NonNull
  public final com.daltadex.teams.ui.avatars.AvatarView avatarView;
  @NonNull
  public final com.daltadex.teams.databinding.ListItemMessageHeaderBinding messageHeader;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout messageItemView;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline paddingStartBodyGuideline;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView scheduledMeetingDate;
  @NonNull
  public final android.widget.ImageButton scheduledMeetingIcon;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView scheduledMeetingTime;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView scheduledMeetingTitle;
  @NonNull
  public final android.widget.TextView scheduledMeetingUpdateText;
  @NonNull
  public final android.view.View scheduledMeetingWidget;
  protected ListItemMessageScheduledMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.daltadex.teams.ui.avatars.AvatarView avatarView
    , com.daltadex.teams.databinding.ListItemMessageHeaderBinding messageHeader
    , androidx.constraintlayout.widget.ConstraintLayout messageItemView
    , androidx.constraintlayout.widget.Guideline paddingStartBodyGuideline
    , androidx.appcompat.widget.AppCompatTextView scheduledMeetingDate
    , android.widget.ImageButton scheduledMeetingIcon
    , androidx.appcompat.widget.AppCompatTextView scheduledMeetingTime
    , androidx.appcompat.widget.AppCompatTextView scheduledMeetingTitle
    , android.widget.TextView scheduledMeetingUpdateText
    , android.view.View scheduledMeetingWidget
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.messageHeader = messageHeader;
    this.messageItemView = messageItemView;
    this.paddingStartBodyGuideline = paddingStartBodyGuideline;
    this.scheduledMeetingDate = scheduledMeetingDate;
    this.scheduledMeetingIcon = scheduledMeetingIcon;
    this.scheduledMeetingTime = scheduledMeetingTime;
    this.scheduledMeetingTitle = scheduledMeetingTitle;
    this.scheduledMeetingUpdateText = scheduledMeetingUpdateText;
    this.scheduledMeetingWidget = scheduledMeetingWidget;
  }
  public abstract void setMessageContextClickListener(@Nullable android.view.View.OnContextClickListener MessageContextClickListener);
  @Nullable
  public android.view.View.OnContextClickListener getMessageContextClickListener() {
    return mMessageContextClickListener;
  }
  public abstract void setMessageClickListener(@Nullable android.view.View.OnClickListener MessageClickListener);
  @Nullable
  public android.view.View.OnClickListener getMessageClickListener() {
    return mMessageClickListener;
  }
  public abstract void setScheduledMeetingInfo(@Nullable MessageScheduledMeetingInfo ScheduledMeetingInfo);
  @Nullable
  public MessageScheduledMeetingInfo getScheduledMeetingInfo() {
    return mScheduledMeetingInfo;
  }
  public abstract void setMessage(@Nullable MessageItem Message);
  @Nullable
  public MessageItem getMessage() {
    return mMessage;
  }
  public abstract void setMessageAvatarClickListener(@Nullable android.view.View.OnClickListener MessageAvatarClickListener);
  @Nullable
  public android.view.View.OnClickListener getMessageAvatarClickListener() {
    return mMessageAvatarClickListener;
  }
  public abstract void setMessageLongClickListener(@Nullable android.view.View.OnLongClickListener MessageLongClickListener);
  @Nullable
  public android.view.View.OnLongClickListener getMessageLongClickListener() {
    return mMessageLongClickListener;
  }
  @NonNull
  public static ListItemMessageScheduledMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageScheduledMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemMessageScheduledMeetingBinding>inflateInternal(inflater, R.layout.list_item_message_scheduled_meeting, root, attachToRoot, component);
  }
  @NonNull
  public static ListItemMessageScheduledMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageScheduledMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemMessageScheduledMeetingBinding>inflateInternal(inflater, R.layout.list_item_message_scheduled_meeting, null, false, component);
  }
  @NonNull
  public static ListItemMessageScheduledMeetingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageScheduledMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMessageScheduledMeetingBinding)bind(component, view, R.layout.list_item_message_scheduled_meeting);
  }
}
