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
 * Data binding for R.layout.list_item_meeting_recording: a date line over one meeting container card.
 */
public abstract class ListItemMeetingRecordingBinding extends ViewDataBinding {
  @NonNull
  public final MeetingContainerCardBinding meetingContainerCard;

  @NonNull
  public final TextView meetingContainerDate;

  protected ListItemMeetingRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MeetingContainerCardBinding meetingContainerCard,
      TextView meetingContainerDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingContainerCard = meetingContainerCard;
    this.meetingContainerDate = meetingContainerDate;
  }

  @NonNull
  public static ListItemMeetingRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeetingRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMeetingRecordingBinding>inflateInternal(inflater, R.layout.list_item_meeting_recording, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMeetingRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeetingRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMeetingRecordingBinding>inflateInternal(inflater, R.layout.list_item_meeting_recording, null, false, component);
  }

  public static ListItemMeetingRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMeetingRecordingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMeetingRecordingBinding)bind(component, view, R.layout.list_item_meeting_recording);
  }
}
