package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.meeting_container_recording_card: title and details of one recording.
 */
public abstract class MeetingContainerRecordingCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView recordingDetails;

  @NonNull
  public final ImageButton recordingItemPlay;

  @NonNull
  public final TextView recordingTitle;

  protected MeetingContainerRecordingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView recordingDetails,
      ImageButton recordingItemPlay,
      TextView recordingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordingDetails = recordingDetails;
    this.recordingItemPlay = recordingItemPlay;
    this.recordingTitle = recordingTitle;
  }

  @NonNull
  public static MeetingContainerRecordingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingContainerRecordingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingContainerRecordingCardBinding>inflateInternal(inflater, R.layout.meeting_container_recording_card, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingContainerRecordingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingContainerRecordingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingContainerRecordingCardBinding>inflateInternal(inflater, R.layout.meeting_container_recording_card, null, false, component);
  }

  public static MeetingContainerRecordingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingContainerRecordingCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingContainerRecordingCardBinding)bind(component, view, R.layout.meeting_container_recording_card);
  }
}
