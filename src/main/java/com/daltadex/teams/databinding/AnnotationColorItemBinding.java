/*
 * Holds direct references to the views of one color item layout whose root is a ConstraintLayout.
 * Both inflate overloads inflate the layout, optionally attach it, and pass the root to bind. bind
 * looks up each required child by id in a fixed order and either builds the binding or throws
 * naming the first id it could not find. The fields are final and set once in the private
 * constructor, so a binding that exists holds every view.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class AnnotationColorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imgBtnColor;

  @NonNull
  public final ImageButton imgBtnPen;

  @NonNull
  public final TextView imgTxtPen;

  @NonNull
  public final LinearLayout penContainer;

  @NonNull
  public final View seperator;

  /**
   * Private, so the only ways in are inflate and bind, which check every view first.
   */
  private AnnotationColorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imgBtnColor, @NonNull ImageButton imgBtnPen,
      @NonNull TextView imgTxtPen, @NonNull LinearLayout penContainer, @NonNull View seperator) {
    this.rootView = rootView;
    this.imgBtnColor = imgBtnColor;
    this.imgBtnPen = imgBtnPen;
    this.imgTxtPen = imgTxtPen;
    this.penContainer = penContainer;
    this.seperator = seperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnotationColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot() to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnotationColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item's own root rather than the parent, which is
    // what bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.annotation_color_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnotationColorItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgBtnColor;
      // A null result means the layout lacks this view and sends control to the throw after the
      // block.
      ImageButton imgBtnColor = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnColor == null) {
        break missingId;
      }

      id = R.id.imgBtnPen;
      ImageButton imgBtnPen = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPen == null) {
        break missingId;
      }

      id = R.id.imgTxtPen;
      TextView imgTxtPen = ViewBindings.findChildViewById(rootView, id);
      if (imgTxtPen == null) {
        break missingId;
      }

      id = R.id.penContainer;
      LinearLayout penContainer = ViewBindings.findChildViewById(rootView, id);
      if (penContainer == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type passed to bind fails with
      // ClassCastException.
      return new AnnotationColorItemBinding((ConstraintLayout) rootView, imgBtnColor, imgBtnPen,
          imgTxtPen, penContainer, seperator);
    }
    // id still holds the last id tried, so the message names the first missing view; for example,
    // if imgBtnColor is found and imgBtnPen is not, it names imgBtnPen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
