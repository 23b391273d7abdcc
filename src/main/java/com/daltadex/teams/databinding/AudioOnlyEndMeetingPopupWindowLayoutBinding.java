package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binding for audio_only_end_meeting_popup_window_layout: the leave button of the audio-only end-meeting drop-down.
 */
public abstract class AudioOnlyEndMeetingPopupWindowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button leaveButton;

  protected AudioOnlyEndMeetingPopupWindowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leaveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaveButton = leaveButton;
  }

  @NonNull
  public static AudioOnlyEndMeetingPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioOnlyEndMeetingPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioOnlyEndMeetingPopupWindowLayoutBinding>inflateInternal(inflater, R.layout.audio_only_end_meeting_popup_window_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AudioOnlyEndMeetingPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioOnlyEndMeetingPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioOnlyEndMeetingPopupWindowLayoutBinding>inflateInternal(inflater, R.layout.audio_only_end_meeting_popup_window_layout, null, false, component);
  }

  public static AudioOnlyEndMeetingPopupWindowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioOnlyEndMeetingPopupWindowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AudioOnlyEndMeetingPopupWindowLayoutBinding)bind(component, view, R.layout.audio_only_end_meeting_popup_window_layout);
  }
}
