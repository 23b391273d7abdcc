/*
 * Binds the views of the call status indicator layout so callers reach its two text views and six
 * icon views as typed fields instead of repeated lookups. inflate adds the layout's content
 * directly to a parent the caller supplies and then runs bind over that parent, so the parent
 * itself becomes the binding's root. bind looks up each required child by id in a fixed order and
 * builds the binding only when every lookup succeeds. The first missing id ends the search with an
 * exception that names that resource.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class CallStatusIndicatorLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; for a binding made by inflate this is the parent that was passed in, not
   * a newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView analysisInfo;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView mediaQualityIndicatorIcon;

  @NonNull
  public final ImageView meetingLivestreamIcon;

  @NonNull
  public final ImageView meetingLockIcon;

  @NonNull
  public final ImageView meetingRecorderIcon;

  @NonNull
  public final ImageView microphoneMutedIcon;

  @NonNull
  public final ImageView saveTranscriptIcon;

  /**
   * Private so that instances come only from bind, which has already found every argument
   * non-null.
   */
  private CallStatusIndicatorLayoutBinding(@NonNull View rootView, @NonNull TextView analysisInfo,
      @NonNull TextView infoText, @NonNull ImageView mediaQualityIndicatorIcon,
      @NonNull ImageView meetingLivestreamIcon, @NonNull ImageView meetingLockIcon,
      @NonNull ImageView meetingRecorderIcon, @NonNull ImageView microphoneMutedIcon,
      @NonNull ImageView saveTranscriptIcon) {
    this.rootView = rootView;
    this.analysisInfo = analysisInfo;
    this.infoText = infoText;
    this.mediaQualityIndicatorIcon = mediaQualityIndicatorIcon;
    this.meetingLivestreamIcon = meetingLivestreamIcon;
    this.meetingLockIcon = meetingLockIcon;
    this.meetingRecorderIcon = meetingRecorderIcon;
    this.microphoneMutedIcon = microphoneMutedIcon;
    this.saveTranscriptIcon = saveTranscriptIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CallStatusIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the inflated content is attached to parent and parent is then
    // searched; without a parent there is nothing to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so the returned view is not kept
    // and bind(parent) finds the children there.
    inflater.inflate(R.layout.call_status_indicator_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CallStatusIndicatorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure exit: each lookup that returns null breaks out of
    // it, leaving id set to the view that was missing.
    missingId: {
      id = R.id.analysis_info;
      TextView analysisInfo = ViewBindings.findChildViewById(rootView, id);
      if (analysisInfo == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.media_quality_indicator_icon;
      ImageView mediaQualityIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaQualityIndicatorIcon == null) {
        break missingId;
      }

      id = R.id.meeting_livestream_icon;
      ImageView meetingLivestreamIcon = ViewBindings.findChildViewById(rootView, id);
      if (meetingLivestreamIcon == null) {
        break missingId;
      }

      id = R.id.meeting_lock_icon;
      ImageView meetingLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (meetingLockIcon == null) {
        break missingId;
      }

      id = R.id.meeting_recorder_icon;
      ImageView meetingRecorderIcon = ViewBindings.findChildViewById(rootView, id);
      if (meetingRecorderIcon == null) {
        break missingId;
      }

      id = R.id.microphone_muted_icon;
      ImageView microphoneMutedIcon = ViewBindings.findChildViewById(rootView, id);
      if (microphoneMutedIcon == null) {
        break missingId;
      }

      id = R.id.save_transcript_icon;
      ImageView saveTranscriptIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveTranscriptIcon == null) {
        break missingId;
      }

      return new CallStatusIndicatorLayoutBinding(rootView, analysisInfo, infoText,
          mediaQualityIndicatorIcon, meetingLivestreamIcon, meetingLockIcon, meetingRecorderIcon,
          microphoneMutedIcon, saveTranscriptIcon);
    }
    // Reached only through a break, with id still naming the failed lookup; a layout without the
    // lock icon, for example, yields a message ending in that icon's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
