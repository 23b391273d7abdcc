package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class FragmentMeetingRecordingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout meetingRecordingContainer;

  @NonNull
  public final android.webkit.WebView meetingRecordingWebView;

  @NonNull
  public final android.widget.FrameLayout loadingOverlay;

  @Bindable
  protected com.daltadex.teams.ui.recording.MeetingRecordingViewModel mViewModel;

  protected FragmentMeetingRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout meetingRecordingContainer, android.webkit.WebView meetingRecordingWebView, android.widget.FrameLayout loadingOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingRecordingContainer = meetingRecordingContainer;
    this.meetingRecordingWebView = meetingRecordingWebView;
    this.loadingOverlay = loadingOverlay;
  }

  public abstract void setViewModel(@Nullable com.daltadex.teams.ui.recording.MeetingRecordingViewModel viewModel);

  @Nullable
  public com.daltadex.teams.ui.recording.MeetingRecordingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMeetingRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingRecordingBinding>inflateInternal(inflater, R.layout.fragment_meeting_recording, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingRecordingBinding>inflateInternal(inflater, R.layout.fragment_meeting_recording, null, false, component);
  }

  @NonNull
  public static FragmentMeetingRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingRecordingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeetingRecordingBinding)bind(component, view, R.layout.fragment_meeting_recording);
  }
}
