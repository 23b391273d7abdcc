package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.closedcaption.TranscriptionLayout;

/**
 * Binding for audio_only_mode_layout, merged into AudioOnlyModeLayout: title, timer, speaker, mute button with its notes and indicators, meeting state icons, transcription and the leave button.
 */
public abstract class AudioOnlyModeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hardMuteIndicator;

  @NonNull
  public final Button leaveMeeting;

  @NonNull
  public final ImageView liveStream;

  @NonNull
  public final ImageView meetingLock;

  @NonNull
  public final ImageView meetingRecord;

  @NonNull
  public final ImageView musicModeIcon;

  @NonNull
  public final ImageButton muteButton;

  @NonNull
  public final TextView speaker;

  @NonNull
  public final TextView tapMuteNote;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TranscriptionLayout transcriptionLayout;

  protected AudioOnlyModeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView hardMuteIndicator,
      Button leaveMeeting,
      ImageView liveStream,
      ImageView meetingLock,
      ImageView meetingRecord,
      ImageView musicModeIcon,
      ImageButton muteButton,
      TextView speaker,
      TextView tapMuteNote,
      Chronometer timer,
      TextView titleText,
      TranscriptionLayout transcriptionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hardMuteIndicator = hardMuteIndicator;
    this.leaveMeeting = leaveMeeting;
    this.liveStream = liveStream;
    this.meetingLock = meetingLock;
    this.meetingRecord = meetingRecord;
    this.musicModeIcon = musicModeIcon;
    this.muteButton = muteButton;
    this.speaker = speaker;
    this.tapMuteNote = tapMuteNote;
    this.timer = timer;
    this.titleText = titleText;
    this.transcriptionLayout = transcriptionLayout;
  }

  @NonNull
  public static AudioOnlyModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioOnlyModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioOnlyModeLayoutBinding>inflateInternal(inflater, R.layout.audio_only_mode_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AudioOnlyModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioOnlyModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioOnlyModeLayoutBinding>inflateInternal(inflater, R.layout.audio_only_mode_layout, null, false, component);
  }

  public static AudioOnlyModeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioOnlyModeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AudioOnlyModeLayoutBinding)bind(component, view, R.layout.audio_only_mode_layout);
  }
}
