/*
 * Wraps the views of the meeting_connecting_dialog_view layout in typed fields, so callers need no
 * lookups or casts. Either inflate overload inflates the layout and hands the root to bind. bind
 * resolves the progress bar and text view by ID and throws if either is absent. The root
 * LinearLayout is also exposed as prepareSharingView.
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

public final class MeetingConnectingDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout prepareSharingView;

  @NonNull
  public final WebexProgressBar progress;

  @NonNull
  public final TextView textView;

  private MeetingConnectingDialogViewBinding(@NonNull LinearLayout rootView,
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
  public static MeetingConnectingDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are dropped and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingConnectingDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is done by addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.meeting_connecting_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingConnectingDialogViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the ID of the first one missing.
    int id;
    missingId: {
      // The root itself serves as prepareSharingView, so this step needs no lookup and cannot
      // miss; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout prepareSharingView = (LinearLayout) rootView;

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

      return new MeetingConnectingDialogViewBinding((LinearLayout) rootView, prepareSharingView,
          progress, textView);
    }
    // getResourceName turns the failing ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
