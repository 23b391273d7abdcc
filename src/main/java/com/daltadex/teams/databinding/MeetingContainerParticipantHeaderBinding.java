package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.meeting_container_participant_header: a participant section title.
 */
public abstract class MeetingContainerParticipantHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTitle;

  protected MeetingContainerParticipantHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
  }

  @NonNull
  public static MeetingContainerParticipantHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingContainerParticipantHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingContainerParticipantHeaderBinding>inflateInternal(inflater, R.layout.meeting_container_participant_header, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingContainerParticipantHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingContainerParticipantHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingContainerParticipantHeaderBinding>inflateInternal(inflater, R.layout.meeting_container_participant_header, null, false, component);
  }

  public static MeetingContainerParticipantHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingContainerParticipantHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingContainerParticipantHeaderBinding)bind(component, view, R.layout.meeting_container_participant_header);
  }
}
