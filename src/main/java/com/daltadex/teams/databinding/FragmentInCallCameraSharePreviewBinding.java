/*
 * Keeps typed references to the views of the camera share preview layout, so callers can reach
 * them without repeating lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds seven required children by id and, if any is absent, throws with that id's
 * resource name. The root LinearLayout also serves as the camera container, so both fields point
 * at the same view. Instances come only from bind, and the final fields never change after it
 * returns.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.startshare.ZoomControlBar;

public final class FragmentInCallCameraSharePreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout cameraContainer;

  @NonNull
  public final AppCompatImageButton cameraFlip;

  @NonNull
  public final ConstraintLayout previewContainer;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final AppCompatButton startScreen;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final ZoomControlBar zoomControlBar;

  /**
   * Same object as cameraContainer; getRoot returns it so the caller can attach the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each view exists.
   */
  private FragmentInCallCameraSharePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cameraContainer, @NonNull AppCompatImageButton cameraFlip,
      @NonNull ConstraintLayout previewContainer, @NonNull TextView previewText,
      @NonNull AppCompatButton startScreen, @NonNull Toolbar toolbar,
      @NonNull PreviewView viewFinder, @NonNull ZoomControlBar zoomControlBar) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.cameraFlip = cameraFlip;
    this.previewContainer = previewContainer;
    this.previewText = previewText;
    this.startScreen = startScreen;
    this.toolbar = toolbar;
    this.viewFinder = viewFinder;
    this.zoomControlBar = zoomControlBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInCallCameraSharePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInCallCameraSharePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root
    // rather than the parent. The parent still supplies layout params, and addView below does the
    // attaching when asked. attachToParent true needs a non-null parent, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_in_call_camera_share_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInCallCameraSharePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The only normal exit from this block is the return at its end. Each failed lookup breaks out
    // to the throw below, with id still holding the view that was not found.
    missingId: {
      // Cast without a check, so a root that is not a LinearLayout throws ClassCastException
      // before any lookup runs.
      LinearLayout cameraContainer = (LinearLayout) rootView;
      id = R.id.camera_flip;
      AppCompatImageButton cameraFlip = ViewBindings.findChildViewById(rootView, R.id.camera_flip);
      if (cameraFlip == null) {
        break missingId;
      }
      id = R.id.previewContainer;
      ConstraintLayout previewContainer = ViewBindings.findChildViewById(rootView, R.id.previewContainer);
      if (previewContainer == null) {
        break missingId;
      }
      id = R.id.previewText;
      TextView previewText = ViewBindings.findChildViewById(rootView, R.id.previewText);
      if (previewText == null) {
        break missingId;
      }
      id = R.id.start_screen;
      AppCompatButton startScreen = ViewBindings.findChildViewById(rootView, R.id.start_screen);
      if (startScreen == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, R.id.view_finder);
      if (viewFinder == null) {
        break missingId;
      }
      id = R.id.zoomControlBar;
      ZoomControlBar zoomControlBar = ViewBindings.findChildViewById(rootView, R.id.zoomControlBar);
      if (zoomControlBar == null) {
        break missingId;
      }
      return new FragmentInCallCameraSharePreviewBinding((LinearLayout) rootView, cameraContainer,
          cameraFlip, previewContainer, previewText, startScreen, toolbar, viewFinder,
          zoomControlBar);
    }
    // Turns the numeric id into its resource name, so the message names the layout id instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
