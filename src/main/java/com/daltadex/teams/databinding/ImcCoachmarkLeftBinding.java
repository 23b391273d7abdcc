/*
 * Inflates or wraps the imc_coachmark_left layout and keeps typed references to its LinearLayout
 * root, an arrow ImageView and a TextView. bind looks up the two children in order and throws an
 * exception naming the first one that is absent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ImcCoachmarkLeftBinding implements ViewBinding {
  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView coachmarkText;

  @NonNull
  private final LinearLayout rootView;

  private ImcCoachmarkLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowView,
      @NonNull TextView coachmarkText) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.coachmarkText = coachmarkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImcCoachmarkLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImcCoachmarkLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to the parent only when attachToParent is true, so bind
    // gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.imc_coachmark_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImcCoachmarkLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so the shared exit path below reports the view that
      // failed; if both views are missing, arrow_view is the one named.
      id = R.id.arrow_view;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.coachmarkText;
      TextView coachmarkText = ViewBindings.findChildViewById(rootView, id);
      if (coachmarkText == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new ImcCoachmarkLeftBinding((LinearLayout) rootView, arrowView, coachmarkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the resource name of the first missing view, which tells the maintainer
    // which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
