/*
 * Holds typed references to the views of fecc_layout: a root FrameLayout, an inner circle frame,
 * four pan and tilt images and two zoom images. inflate builds the view tree and hands it to bind,
 * which looks up each child by id in a fixed order and stops at the first one not found, throwing
 * with that id's resource name. The root is stored twice, as rootView for getRoot and as
 * feccLayout, so both name the same FrameLayout.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FeccLayoutBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout feccCircle;

  @NonNull
  public final FrameLayout feccLayout;

  @NonNull
  public final ImageView feccPanLeft;

  @NonNull
  public final ImageView feccPanRight;

  @NonNull
  public final ImageView feccTiltDown;

  @NonNull
  public final ImageView feccTiltUp;

  @NonNull
  public final ImageView zoomIn;

  @NonNull
  public final ImageView zoomOut;

  private FeccLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout feccCircle,
      @NonNull FrameLayout feccLayout, @NonNull ImageView feccPanLeft,
      @NonNull ImageView feccPanRight, @NonNull ImageView feccTiltDown,
      @NonNull ImageView feccTiltUp, @NonNull ImageView zoomIn, @NonNull ImageView zoomOut) {
    this.rootView = rootView;
    this.feccCircle = feccCircle;
    this.feccLayout = feccLayout;
    this.feccPanLeft = feccPanLeft;
    this.feccPanRight = feccPanRight;
    this.feccTiltDown = feccTiltDown;
    this.feccTiltUp = feccTiltUp;
    this.zoomIn = zoomIn;
    this.zoomOut = zoomOut;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeccLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeccLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root itself, so root is the layout's own top view
    // rather than the parent, which is what bind needs. attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fecc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeccLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.fecc_circle;
      // findChildViewById searches only the root's descendants, not the root itself.
      FrameLayout feccCircle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (feccCircle == null) {
        break missingId;
      }

      // The root is cast without any lookup, so it must be a FrameLayout or this throws
      // ClassCastException.
      FrameLayout feccLayout = (FrameLayout) rootView;

      id = R.id.fecc_pan_left;
      ImageView feccPanLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (feccPanLeft == null) {
        break missingId;
      }

      id = R.id.fecc_pan_right;
      ImageView feccPanRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (feccPanRight == null) {
        break missingId;
      }

      id = R.id.fecc_tilt_down;
      ImageView feccTiltDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (feccTiltDown == null) {
        break missingId;
      }

      id = R.id.fecc_tilt_up;
      ImageView feccTiltUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (feccTiltUp == null) {
        break missingId;
      }

      id = R.id.zoom_in;
      ImageView zoomIn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zoomIn == null) {
        break missingId;
      }

      id = R.id.zoom_out;
      ImageView zoomOut = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zoomOut == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so each @NonNull field gets a real view.
      return new FeccLayoutBinding((FrameLayout) rootView, feccCircle, feccLayout, feccPanLeft,
          feccPanRight, feccTiltDown, feccTiltUp, zoomIn, zoomOut);
    }
    // Reached only through a break, with id holding the first missing view, e.g. fecc_pan_right
    // when fecc_circle and fecc_pan_left were found; getResourceName turns the numeric id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
