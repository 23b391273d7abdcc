package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.meeting_container_participant_group_control: the start-meeting label and its compose button.
 */
public abstract class MeetingContainerParticipantGroupControlBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView startMeetingButton;

  @NonNull
  public final TextView startMeetingLabel;

  protected MeetingContainerParticipantGroupControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView startMeetingButton,
      TextView startMeetingLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startMeetingButton = startMeetingButton;
    this.startMeetingLabel = startMeetingLabel;
  }

  @NonNull
  public static MeetingContainerParticipantGroupControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingContainerParticipantGroupControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingContainerParticipantGroupControlBinding>inflateInternal(inflater, R.layout.meeting_container_participant_group_control, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingContainerParticipantGroupControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingContainerParticipantGroupControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingContainerParticipantGroupControlBinding>inflateInternal(inflater, R.layout.meeting_container_participant_group_control, null, false, component);
  }

  public static MeetingContainerParticipantGroupControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingContainerParticipantGroupControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingContainerParticipantGroupControlBinding)bind(component, view, R.layout.meeting_container_participant_group_control);
  }
}
