/*
 * Binds the calling progress indicator, whose LinearLayout root contains a progress bar and a
 * connecting text view. inflate creates the view tree, attaches it to a parent if asked, and
 * passes the inflated root to bind, which looks up both children and casts the root to
 * LinearLayout.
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

public final class CallingProgressIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebexProgressBar connectingProgressBar;

  @NonNull
  public final TextView connectingText;

  private CallingProgressIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull WebexProgressBar connectingProgressBar, @NonNull TextView connectingText) {
    this.rootView = rootView;
    this.connectingProgressBar = connectingProgressBar;
    this.connectingText = connectingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallingProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallingProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the view is added to parent only in the step below, after
    // layout parameters from parent have been applied.
    View root = inflater.inflate(R.layout.calling_progress_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallingProgressIndicatorBinding bind(@NonNull View rootView) {
    // Two lookups in order: if the progress bar is missing, the text view is never searched for
    // and id names the progress bar in the exception.
    int id;
    missingId: {
      id = R.id.connecting_progress_bar;
      WebexProgressBar connectingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (connectingProgressBar == null) {
        break missingId;
      }

      id = R.id.connecting_text;
      TextView connectingText = ViewBindings.findChildViewById(rootView, id);
      if (connectingText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails with a
      // ClassCastException, and only after both children were found.
      return new CallingProgressIndicatorBinding((LinearLayout) rootView, connectingProgressBar,
          connectingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
