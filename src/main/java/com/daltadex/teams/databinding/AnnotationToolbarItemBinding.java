/*
 * Wraps one toolbar entry: a color indicator, an image button and a separator view under a
 * ConstraintLayout root. Inflation in inflate always ends in bind, which finds the three children
 * in order and throws with the resource name of the first one missing.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class AnnotationToolbarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView colorIndicator;

  @NonNull
  public final ImageButton imgBtn;

  /**
   * Typed as a plain View, so a view of any type may carry this id in the layout.
   */
  @NonNull
  public final View seperator;

  private AnnotationToolbarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView colorIndicator, @NonNull ImageButton imgBtn, @NonNull View seperator) {
    this.rootView = rootView;
    this.colorIndicator = colorIndicator;
    this.imgBtn = imgBtn;
    this.seperator = seperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnotationToolbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnotationToolbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root; attaching is done below only on
    // request.
    View root = inflater.inflate(R.layout.annotation_toolbar_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnotationToolbarItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.color_indicator;
      ImageView colorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (colorIndicator == null) {
        break missingId;
      }

      id = R.id.imgBtn;
      ImageButton imgBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new AnnotationToolbarItemBinding((ConstraintLayout) rootView, colorIndicator, imgBtn,
          seperator);
    }
    // For example, if colorIndicator is found but imgBtn is not, the message names imgBtn and
    // seperator is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
