/*
 * Wraps the imc_coachmark_top layout, which has a LinearLayout root, in typed references to its
 * arrow image and its text. Both inflate overloads build the view tree and pass its root to bind,
 * and bind can also be called on a tree inflated elsewhere. bind looks up each child by ID and
 * throws on the first one it cannot find, so a binding that is returned never holds a null view.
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

public final class ImcCoachmarkTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView coachmarkText;

  private ImcCoachmarkTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowView,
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
  public static ImcCoachmarkTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImcCoachmarkTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // The view is attached separately below, so it is added at most once.
    View root = inflater.inflate(R.layout.imc_coachmark_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImcCoachmarkTopBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its ID and breaks out to the throw below, so the message names
    // only the first missing view in lookup order.
    missingId: {
      ImageView arrowView = ViewBindings.findChildViewById(rootView, R.id.arrow_view);
      if (arrowView == null) {
        id = R.id.arrow_view;
        break missingId;
      }

      TextView coachmarkText = ViewBindings.findChildViewById(rootView, R.id.coachmarkText);
      if (coachmarkText == null) {
        id = R.id.coachmarkText;
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException instead of
      // the missing-view error.
      return new ImcCoachmarkTopBinding((LinearLayout) rootView, arrowView, coachmarkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
