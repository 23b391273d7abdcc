package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

/**
 * Base binding for the recording card included in a recording row: the card and its title, count
 * and details texts. It has no variables.
 */
public abstract class MeetingRecordingCardBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView recordingCard;
  @NonNull
  public final android.widget.TextView recordingDetails;
  @NonNull
  public final android.widget.TextView recordingTitle;
  @NonNull
  public final android.widget.TextView recordingsCount;
  protected MeetingRecordingCardBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.cardview.widget.CardView recordingCard
    , android.widget.TextView recordingDetails
    , android.widget.TextView recordingTitle
    , android.widget.TextView recordingsCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordingCard = recordingCard;
    this.recordingDetails = recordingDetails;
    this.recordingTitle = recordingTitle;
    this.recordingsCount = recordingsCount;
  }
  @NonNull
  public static MeetingRecordingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MeetingRecordingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<MeetingRecordingCardBinding>inflateInternal(inflater, R.layout.meeting_recording_card, root, attachToRoot, component);
  }
  @NonNull
  public static MeetingRecordingCardBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MeetingRecordingCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingRecordingCardBinding)bind(component, view, R.layout.meeting_recording_card);
  }
}
