package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

/**
 * Data binding for R.layout.fragment_meeting_recordings: the meeting recordings list, its empty content and progress bar.
 */
public abstract class FragmentMeetingRecordingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyListContent;

  @NonNull
  public final RecyclerView meetingRecordingList;

  @NonNull
  public final WebexProgressBar meetingRecordingsProgressBar;

  protected FragmentMeetingRecordingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyListContent,
      RecyclerView meetingRecordingList,
      WebexProgressBar meetingRecordingsProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListContent = emptyListContent;
    this.meetingRecordingList = meetingRecordingList;
    this.meetingRecordingsProgressBar = meetingRecordingsProgressBar;
  }

  @NonNull
  public static FragmentMeetingRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingRecordingsBinding>inflateInternal(inflater, R.layout.fragment_meeting_recordings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingRecordingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingRecordingsBinding>inflateInternal(inflater, R.layout.fragment_meeting_recordings, null, false, component);
  }

  public static FragmentMeetingRecordingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingRecordingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeetingRecordingsBinding)bind(component, view, R.layout.fragment_meeting_recordings);
  }
}
