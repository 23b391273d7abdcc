package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.fragment_meeting_container_recordings: the recordings list of a meeting container.
 */
public abstract class FragmentMeetingContainerRecordingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recordings;

  protected FragmentMeetingContainerRecordingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recordings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordings = recordings;
  }

  @NonNull
  public static FragmentMeetingContainerRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingContainerRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingContainerRecordingsBinding>inflateInternal(inflater, R.layout.fragment_meeting_container_recordings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingContainerRecordingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingContainerRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingContainerRecordingsBinding>inflateInternal(inflater, R.layout.fragment_meeting_container_recordings, null, false, component);
  }

  public static FragmentMeetingContainerRecordingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingContainerRecordingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeetingContainerRecordingsBinding)bind(component, view, R.layout.fragment_meeting_container_recordings);
  }
}
