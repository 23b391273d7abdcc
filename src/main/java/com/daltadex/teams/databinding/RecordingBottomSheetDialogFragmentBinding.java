/*
 * Gives typed access to the four views of the recording bottom sheet layout under its LinearLayout
 * root: the finish button, a Chronometer, the recording indicator image and the voice clip bars.
 * inflate creates the view tree and delegates to bind. bind finds each view by id in a fixed order
 * and stops at the first missing one, throwing a NullPointerException that names its resource.
 * Otherwise it returns a binding holding all four views.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.voiceclips.VoiceClipBars;
import com.daltadex.teams.ui.widget.SizedDrawableTextView;

public final class RecordingBottomSheetDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SizedDrawableTextView finishButton;

  @NonNull
  public final Chronometer recordTime;

  @NonNull
  public final ImageView recordingIndicator;

  /**
   * VoiceClipBars and SizedDrawableTextView are app view types, so their lookups fail if the
   * layout uses other classes for these ids.
   */
  @NonNull
  public final VoiceClipBars voiceClipBars;

  private RecordingBottomSheetDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SizedDrawableTextView finishButton, @NonNull Chronometer recordTime,
      @NonNull ImageView recordingIndicator, @NonNull VoiceClipBars voiceClipBars) {
    this.rootView = rootView;
    this.finishButton = finishButton;
    this.recordTime = recordTime;
    this.recordingIndicator = recordingIndicator;
    this.voiceClipBars = voiceClipBars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordingBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not applied, and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordingBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below makes the inflated LinearLayout, not the
    // parent, the view passed to bind. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recording_bottom_sheet_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordingBottomSheetDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and id always holds the id being looked for, so after a break it
    // names the missing view. If record_time is absent, for example, the exception reports that
    // resource name even when later views are also missing.
    missingId: {
      id = R.id.finish_button;
      SizedDrawableTextView finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.record_time;
      Chronometer recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.recording_indicator;
      ImageView recordingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recordingIndicator == null) {
        break missingId;
      }

      id = R.id.voice_clip_bars;
      VoiceClipBars voiceClipBars = ViewBindings.findChildViewById(rootView, id);
      if (voiceClipBars == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new RecordingBottomSheetDialogFragmentBinding((LinearLayout) rootView, finishButton,
          recordTime, recordingIndicator, voiceClipBars);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
