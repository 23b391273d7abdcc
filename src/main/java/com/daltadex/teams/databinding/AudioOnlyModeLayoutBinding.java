package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.closedcaption.TranscriptionLayout;

/**
 * Binding for audio_only_mode_layout, merged into AudioOnlyModeLayout: title, timer, speaker, mute button with its notes and indicators, meeting state icons, transcription and the leave button.
 */
public final class AudioOnlyModeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  private AudioOnlyModeLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView hardMuteIndicator, @NonNull Button leaveMeeting, @NonNull ImageView liveStream, @NonNull ImageView meetingLock, @NonNull ImageView meetingRecord, @NonNull ImageView musicModeIcon, @NonNull ImageButton muteButton, @NonNull TextView speaker, @NonNull TextView tapMuteNote, @NonNull Chronometer timer, @NonNull TextView titleText, @NonNull TranscriptionLayout transcriptionLayout) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioOnlyModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioOnlyModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audio_only_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioOnlyModeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hard_mute_indicator;
      ImageView hardMuteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (hardMuteIndicator == null) {
        break missingId;
      }

      id = R.id.leave_meeting;
      Button leaveMeeting = ViewBindings.findChildViewById(rootView, id);
      if (leaveMeeting == null) {
        break missingId;
      }

      id = R.id.live_stream;
      ImageView liveStream = ViewBindings.findChildViewById(rootView, id);
      if (liveStream == null) {
        break missingId;
      }

      id = R.id.meeting_lock;
      ImageView meetingLock = ViewBindings.findChildViewById(rootView, id);
      if (meetingLock == null) {
        break missingId;
      }

      id = R.id.meeting_record;
      ImageView meetingRecord = ViewBindings.findChildViewById(rootView, id);
      if (meetingRecord == null) {
        break missingId;
      }

      id = R.id.music_mode_icon;
      ImageView musicModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicModeIcon == null) {
        break missingId;
      }

      id = R.id.mute_button;
      ImageButton muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.speaker;
      TextView speaker = ViewBindings.findChildViewById(rootView, id);
      if (speaker == null) {
        break missingId;
      }

      id = R.id.tap_mute_note;
      TextView tapMuteNote = ViewBindings.findChildViewById(rootView, id);
      if (tapMuteNote == null) {
        break missingId;
      }

      id = R.id.timer;
      Chronometer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.transcription_layout;
      TranscriptionLayout transcriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (transcriptionLayout == null) {
        break missingId;
      }

      return new AudioOnlyModeLayoutBinding((FrameLayout) rootView, hardMuteIndicator, leaveMeeting, liveStream, meetingLock, meetingRecord, musicModeIcon, muteButton, speaker, tapMuteNote, timer, titleText, transcriptionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
