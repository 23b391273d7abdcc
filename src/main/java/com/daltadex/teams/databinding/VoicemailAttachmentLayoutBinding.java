/*
 * Binds the voicemail_attachment_layout to typed fields: a view flipper, two progress bars, a
 * compose avatar, name and date-and-duration texts, and a SizedDrawableTextView. Inflation creates
 * the layout unattached, adds it to the parent only when asked, then calls bind. Bind checks the
 * seven required children in field order and throws a NullPointerException naming the first id it
 * cannot find. The root ConstraintLayout is held only in rootView and returned by getRoot().
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.widget.SizedDrawableTextView;

public final class VoicemailAttachmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewFlipper actionFlipper;

  @NonNull
  public final ProgressBar attachmentPlayProgress;

  @NonNull
  public final ComposeView avatar;

  @NonNull
  public final TextView dateAndDuration;

  @NonNull
  public final ProgressBar fetchVmProgress;

  @NonNull
  public final TextView name;

  @NonNull
  public final SizedDrawableTextView playRecord;

  /**
   * Private; bind is the only caller and passes only children that were found, so each field is
   * non-null.
   */
  private VoicemailAttachmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewFlipper actionFlipper, @NonNull ProgressBar attachmentPlayProgress,
      @NonNull ComposeView avatar, @NonNull TextView dateAndDuration,
      @NonNull ProgressBar fetchVmProgress, @NonNull TextView name,
      @NonNull SizedDrawableTextView playRecord) {
    this.rootView = rootView;
    this.actionFlipper = actionFlipper;
    this.attachmentPlayProgress = attachmentPlayProgress;
    this.avatar = avatar;
    this.dateAndDuration = dateAndDuration;
    this.fetchVmProgress = fetchVmProgress;
    this.name = name;
    this.playRecord = playRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoicemailAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoicemailAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root that bind casts; a non-null parent
    // still supplies layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.voicemail_attachment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoicemailAttachmentLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first required child that is missing.
    int id;
    missingId: {
      // Checked first, so if this view is missing the error names actionFlipper even when other
      // views are also absent.
      id = R.id.actionFlipper;
      ViewFlipper actionFlipper = ViewBindings.findChildViewById(rootView, id);
      if (actionFlipper == null) {
        break missingId;
      }

      id = R.id.attachment_play_progress;
      // attachmentPlayProgress and fetchVmProgress are both ProgressBars and differ only by id, so
      // a swapped id in the layout would swap them without any error.
      ProgressBar attachmentPlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPlayProgress == null) {
        break missingId;
      }

      id = R.id.avatar;
      ComposeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.date_and_duration;
      TextView dateAndDuration = ViewBindings.findChildViewById(rootView, id);
      if (dateAndDuration == null) {
        break missingId;
      }

      id = R.id.fetch_vm_progress;
      ProgressBar fetchVmProgress = ViewBindings.findChildViewById(rootView, id);
      if (fetchVmProgress == null) {
        break missingId;
      }

      id = R.id.name;
      // For example, if the first five lookups succeed and this one fails, id is R.id.name and the
      // message names that resource.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.playRecord;
      // This is the last check; once it passes, all seven children are non-null.
      SizedDrawableTextView playRecord = ViewBindings.findChildViewById(rootView, id);
      if (playRecord == null) {
        break missingId;
      }

      // The root is cast without a lookup and throws ClassCastException if bind is given a view
      // that is not a ConstraintLayout.
      return new VoicemailAttachmentLayoutBinding((ConstraintLayout) rootView, actionFlipper,
          attachmentPlayProgress, avatar, dateAndDuration, fetchVmProgress, name, playRecord);
    }
    // id holds the id of whichever lookup failed, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
