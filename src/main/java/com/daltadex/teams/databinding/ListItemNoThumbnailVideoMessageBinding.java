package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.daltadex.teams.R;

public abstract class ListItemNoThumbnailVideoMessageBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected android.view.View.OnClickListener mMessageContentClickListener;
  @Bindable
  protected android.view.View.OnLongClickListener mMessageContentLongClickListener;
  @Bindable
  protected com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem mMessageContent;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout noThumbnailVideoMessageContainer;
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView thumbnail;
  protected ListItemNoThumbnailVideoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.constraintlayout.widget.ConstraintLayout noThumbnailVideoMessageContainer
    , com.google.android.material.imageview.ShapeableImageView thumbnail
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noThumbnailVideoMessageContainer = noThumbnailVideoMessageContainer;
    this.thumbnail = thumbnail;
  }
  public abstract void setMessageContentClickListener(@Nullable android.view.View.OnClickListener MessageContentClickListener);
  @Nullable
  public android.view.View.OnClickListener getMessageContentClickListener() {
    return mMessageContentClickListener;
  }
  public abstract void setMessageContentLongClickListener(@Nullable android.view.View.OnLongClickListener MessageContentLongClickListener);
  @Nullable
  public android.view.View.OnLongClickListener getMessageContentLongClickListener() {
    return mMessageContentLongClickListener;
  }
  public abstract void setMessageContent(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem MessageContent);
  @Nullable
  public com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem getMessageContent() {
    return mMessageContent;
  }
  @NonNull
  public static ListItemNoThumbnailVideoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemNoThumbnailVideoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemNoThumbnailVideoMessageBinding>inflateInternal(inflater, R.layout.list_item_no_thumbnail_video_message, root, attachToRoot, component);
  }
  @NonNull
  public static ListItemNoThumbnailVideoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemNoThumbnailVideoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemNoThumbnailVideoMessageBinding>inflateInternal(inflater, R.layout.list_item_no_thumbnail_video_message, null, false, component);
  }
  @NonNull
  public static ListItemNoThumbnailVideoMessageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemNoThumbnailVideoMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemNoThumbnailVideoMessageBinding)bind(component, view, R.layout.list_item_no_thumbnail_video_message);
  }
}
