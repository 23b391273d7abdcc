/*
 * Binds the camera-share screen layout. inflate builds the view tree, and bind looks up each
 * required child by id and keeps it in a final public field; the root ConstraintLayout is also
 * exposed as cameraContainer. Lookups run in a fixed order, and the first missing id ends bind
 * with a NullPointerException naming it.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationLayout;
import com.daltadex.teams.ui.calls.incall.startshare.ZoomControlBar;

public final class FragmentInCallCameraShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline actionBarLine;

  @NonNull
  public final AnnotationLayout annotationLayer;

  /**
   * Same object as rootView: bind casts the root into it instead of looking it up, so it is never
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final AppCompatImageButton cameraFlip;

  @NonNull
  public final TextView captureFrameRate;

  @NonNull
  public final Guideline controlBarLine;

  @NonNull
  public final LinearLayout frameRateStaticLayout;

  @NonNull
  public final TextView sendFrameRate;

  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final ZoomControlBar zoomControlBar;

  /**
   * Called only from bind, after every view has been found, so each field is set once and is never
   * null.
   */
  private FragmentInCallCameraShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline actionBarLine, @NonNull AnnotationLayout annotationLayer,
      @NonNull ConstraintLayout cameraContainer, @NonNull AppCompatImageButton cameraFlip,
      @NonNull TextView captureFrameRate, @NonNull Guideline controlBarLine,
      @NonNull LinearLayout frameRateStaticLayout, @NonNull TextView sendFrameRate,
      @NonNull PreviewView viewFinder, @NonNull ZoomControlBar zoomControlBar) {
    this.rootView = rootView;
    this.actionBarLine = actionBarLine;
    this.annotationLayer = annotationLayer;
    this.cameraContainer = cameraContainer;
    this.cameraFlip = cameraFlip;
    this.captureFrameRate = captureFrameRate;
    this.controlBarLine = controlBarLine;
    this.frameRateStaticLayout = frameRateStaticLayout;
    this.sendFrameRate = sendFrameRate;
    this.viewFinder = viewFinder;
    this.zoomControlBar = zoomControlBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInCallCameraShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for the root's layout params at inflation; the root is attached afterwards
   * when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentInCallCameraShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_in_call_camera_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the root stays in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentInCallCameraShareBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookup order is fixed: action_bar_line, annotation_layer, then camera_flip onward. If
    // camera_flip and view_finder are both absent, the message names camera_flip.
    missingId: {
      id = R.id.action_bar_line;
      // Only views below rootView are searched, and a view with a matching id but another class
      // throws ClassCastException instead of giving null.
      Guideline actionBarLine = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLine == null) {
        break missingId;
      }

      id = R.id.annotation_layer;
      AnnotationLayout annotationLayer = ViewBindings.findChildViewById(rootView, id);
      if (annotationLayer == null) {
        break missingId;
      }

      // Cast instead of looked up; a root that is not a ConstraintLayout throws ClassCastException
      // here, after the first two lookups have passed.
      ConstraintLayout cameraContainer = (ConstraintLayout) rootView;

      id = R.id.camera_flip;
      AppCompatImageButton cameraFlip = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlip == null) {
        break missingId;
      }

      id = R.id.captureFrameRate;
      TextView captureFrameRate = ViewBindings.findChildViewById(rootView, id);
      if (captureFrameRate == null) {
        break missingId;
      }

      id = R.id.control_bar_line;
      Guideline controlBarLine = ViewBindings.findChildViewById(rootView, id);
      if (controlBarLine == null) {
        break missingId;
      }

      id = R.id.frameRateStaticLayout;
      LinearLayout frameRateStaticLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameRateStaticLayout == null) {
        break missingId;
      }

      id = R.id.sendFrameRate;
      TextView sendFrameRate = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameRate == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.zoomControlBar;
      ZoomControlBar zoomControlBar = ViewBindings.findChildViewById(rootView, id);
      if (zoomControlBar == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and cameraContainer end up
      // as the same object.
      return new FragmentInCallCameraShareBinding((ConstraintLayout) rootView, actionBarLine,
          annotationLayer, cameraContainer, cameraFlip, captureFrameRate, controlBarLine,
          frameRateStaticLayout, sendFrameRate, viewFinder, zoomControlBar);
    }
    // Reached only after a break; the id's full resource name is added to the message, such as
    // <package>:id/view_finder when the viewfinder is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
