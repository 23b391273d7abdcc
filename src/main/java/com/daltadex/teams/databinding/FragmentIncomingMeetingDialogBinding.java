/*
 * Wraps the fragment_incoming_meeting_dialog layout the same way, with a LinearLayout as its root.
 * Unlike a plain lookup of every view, bind uses the root itself as prepareSharingView and
 * searches by id only for the progress bar and the text view. A missing child ends in a
 * NullPointerException that names its resource.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public final class FragmentIncomingMeetingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout prepareSharingView;

  @NonNull
  public final WebexProgressBar progress;

  @NonNull
  public final TextView textView;

  private FragmentIncomingMeetingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout prepareSharingView, @NonNull WebexProgressBar progress,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.prepareSharingView = prepareSharingView;
    this.progress = progress;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomingMeetingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomingMeetingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, so a true attachToParent
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_incoming_meeting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomingMeetingDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is taken directly, not found by id, so a root that is not a LinearLayout throws a
      // ClassCastException before either lookup runs.
      LinearLayout prepareSharingView = (LinearLayout) rootView;

      // Only these two ids are searched. If progress is absent, the error names it even when
      // textView is missing too.
      id = R.id.progress;
      WebexProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentIncomingMeetingDialogBinding((LinearLayout) rootView, prepareSharingView,
          progress, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
