package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.daltadex.teams.R;

/**
 * Base binding for list_item_video_message.
 */
public abstract class ListItemVideoMessageBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem mMessageContent;
  @Bindable
  protected android.view.View.OnClickListener mMessageContentClickListener;
  @Bindable
  protected android.view.View.OnLongClickListener mMessageContentLongClickListener;
  @NonNull
  public final android.widget.ImageButton cancelDownloadingBtn;
  @NonNull
  public final android.widget.ProgressBar initVideoPlaySessionPb;
  @NonNull
  public final android.widget.ImageButton pauseVideoBtn;
  @NonNull
  public final android.widget.ImageButton playVideoBtn;
  @NonNull
  public final com.google.android.exoplayer2.ui.PlayerView playerView;
  @NonNull
  public final android.widget.ProgressBar videoDownloadingPb;
  @NonNull
  public final android.widget.SeekBar videoSeekBar;
  @NonNull
  public final com.daltadex.teams.ui.views.Thumbnail videoThumbnail;
  @NonNull
  public final android.widget.ImageButton volumeVideoBtn;
  protected ListItemVideoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageButton cancelDownloadingBtn
    , android.widget.ProgressBar initVideoPlaySessionPb
    , android.widget.ImageButton pauseVideoBtn
    , android.widget.ImageButton playVideoBtn
    , com.google.android.exoplayer2.ui.PlayerView playerView
    , android.widget.ProgressBar videoDownloadingPb
    , android.widget.SeekBar videoSeekBar
    , com.daltadex.teams.ui.views.Thumbnail videoThumbnail
    , android.widget.ImageButton volumeVideoBtn
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelDownloadingBtn = cancelDownloadingBtn;
    this.initVideoPlaySessionPb = initVideoPlaySessionPb;
    this.pauseVideoBtn = pauseVideoBtn;
    this.playVideoBtn = playVideoBtn;
    this.playerView = playerView;
    this.videoDownloadingPb = videoDownloadingPb;
    this.videoSeekBar = videoSeekBar;
    this.videoThumbnail = videoThumbnail;
    this.volumeVideoBtn = volumeVideoBtn;
  }
  public abstract void setMessageContent(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem MessageContent);
  @Nullable
  public com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem getMessageContent() {
    return mMessageContent;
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
  @NonNull
  public static ListItemVideoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemVideoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemVideoMessageBinding>inflateInternal(inflater, R.layout.list_item_video_message, root, attachToRoot, component);
  }
  @NonNull
  public static ListItemVideoMessageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemVideoMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemVideoMessageBinding)bind(component, view, R.layout.list_item_video_message);
  }
}
