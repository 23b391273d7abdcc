/*
 * Wraps the voicemail_recorder_panel layout, a ConstraintLayout root with eleven required
 * children. These are four SizedDrawableTextView buttons, a SeekBar, four TextViews, a
 * LinearLayout and a ViewFlipper. inflate inflates the layout detached, adds it to the parent only
 * when attachToParent is true, and then calls bind. bind resolves the children one by one in a
 * fixed order and stops at the first missing id. It throws with that id's resource name, so
 * callers get either a fully populated binding or an exception. All fields are final and set once
 * in the private constructor.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.widget.SizedDrawableTextView;

public final class VoicemailRecorderPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SizedDrawableTextView pauseButton;

  @NonNull
  public final SizedDrawableTextView playButton;

  @NonNull
  public final SeekBar playerSeekBar;

  @NonNull
  public final TextView playingTime;

  @NonNull
  public final SizedDrawableTextView recordButton;

  @NonNull
  public final TextView recordingFinishedTip;

  @NonNull
  public final LinearLayout recordingProgress;

  @NonNull
  public final TextView recordingTip;

  @NonNull
  public final SizedDrawableTextView retryButton;

  @NonNull
  public final ViewFlipper secondButton;

  @NonNull
  public final TextView totalTime;

  /**
   * Called only from bind after every lookup has succeeded, so none of these arguments is null.
   */
  private VoicemailRecorderPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull SizedDrawableTextView pauseButton, @NonNull SizedDrawableTextView playButton,
      @NonNull SeekBar playerSeekBar, @NonNull TextView playingTime,
      @NonNull SizedDrawableTextView recordButton, @NonNull TextView recordingFinishedTip,
      @NonNull LinearLayout recordingProgress, @NonNull TextView recordingTip,
      @NonNull SizedDrawableTextView retryButton, @NonNull ViewFlipper secondButton,
      @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.playerSeekBar = playerSeekBar;
    this.playingTime = playingTime;
    this.recordButton = recordButton;
    this.recordingFinishedTip = recordingFinishedTip;
    this.recordingProgress = recordingProgress;
    this.recordingTip = recordingTip;
    this.retryButton = retryButton;
    this.secondButton = secondButton;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout the panel was inflated or bound from; this is the view to add
    // to a hierarchy when inflate was called with attachToParent false.
    return rootView;
  }

  @NonNull
  public static VoicemailRecorderPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoicemailRecorderPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflated panel root as the value handed to bind; attaching through
    // addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.voicemail_recorder_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoicemailRecorderPanelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order; if several ids are missing, only the first in this
    // sequence is reported. For example, with both play_button and totalTime absent, the message
    // names play_button.
    missingId: {
      id = R.id.pause_button;
      // The lookup casts to the local's type, so a view with this id but another class fails with
      // ClassCastException rather than the missing-view error.
      SizedDrawableTextView pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.play_button;
      SizedDrawableTextView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playerSeekBar;
      SeekBar playerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (playerSeekBar == null) {
        break missingId;
      }

      id = R.id.playingTime;
      TextView playingTime = ViewBindings.findChildViewById(rootView, id);
      if (playingTime == null) {
        break missingId;
      }

      id = R.id.record_button;
      SizedDrawableTextView recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.recording_finished_tip;
      TextView recordingFinishedTip = ViewBindings.findChildViewById(rootView, id);
      if (recordingFinishedTip == null) {
        break missingId;
      }

      id = R.id.recording_progress;
      // recordingProgress is a LinearLayout; a view of a different class carrying this id would
      // fail the cast here.
      LinearLayout recordingProgress = ViewBindings.findChildViewById(rootView, id);
      if (recordingProgress == null) {
        break missingId;
      }

      id = R.id.recording_tip;
      TextView recordingTip = ViewBindings.findChildViewById(rootView, id);
      if (recordingTip == null) {
        break missingId;
      }

      id = R.id.retry_button;
      SizedDrawableTextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      // secondButton is a ViewFlipper, so its matching view must be a ViewFlipper or a subclass of
      // it.
      ViewFlipper secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.totalTime;
      // totalTime is the last lookup; reaching the constructor below means all eleven children
      // were found.
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown even after every child was found.
      return new VoicemailRecorderPanelBinding((ConstraintLayout) rootView, pauseButton, playButton,
          playerSeekBar, playingTime, recordButton, recordingFinishedTip, recordingProgress,
          recordingTip, retryButton, secondButton, totalTime);
    }
    // id names the lookup that failed, so the exception reports its resource name, for example the
    // recording_tip entry when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
