/*
 * Holds direct references to the video background screen's views, found once from a FrameLayout
 * root. inflate builds the layout and hands its root to bind, which looks up each required view by
 * id in a fixed order. bind wraps the info bar in its own nested binding and passes everything to
 * the private constructor. The first missing view stops the lookups and becomes a
 * NullPointerException naming that view's resource, so a binding is returned only when all eight
 * views exist.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.video.VideoTextureView;

public final class FragmentVideoBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView backgroundSelectView;

  @NonNull
  public final ImageButton cameraSwitch;

  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * Not a view but a binding over the info_bar subtree, built by that class's own bind.
   */
  @NonNull
  public final VirtualBackgroundSelectPolicyWarningBinding infoBar;

  @NonNull
  public final ImageButton mirror;

  @NonNull
  public final VideoTextureView previewTexture;

  @NonNull
  public final AppCompatButton startVideo;

  @NonNull
  public final ComposeView warningBanner;

  private FragmentVideoBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView backgroundSelectView, @NonNull ImageButton cameraSwitch,
      @NonNull AppCompatButton cancelButton,
      @NonNull VirtualBackgroundSelectPolicyWarningBinding infoBar, @NonNull ImageButton mirror,
      @NonNull VideoTextureView previewTexture, @NonNull AppCompatButton startVideo,
      @NonNull ComposeView warningBanner) {
    this.rootView = rootView;
    this.backgroundSelectView = backgroundSelectView;
    this.cameraSwitch = cameraSwitch;
    this.cancelButton = cancelButton;
    this.infoBar = infoBar;
    this.mirror = mirror;
    this.previewTexture = previewTexture;
    this.startVideo = startVideo;
    this.warningBanner = warningBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the new view gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own FrameLayout; passing true would
    // return the parent instead, which bind could not use. The parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_video_background, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBackgroundBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Each break jumps past the return to the code below, with id still holding the view that was
    // not found.
    missingId: {
      id = R.id.backgroundSelectView;
      RecyclerView backgroundSelectView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSelectView == null) {
        break missingId;
      }

      id = R.id.cameraSwitch;
      ImageButton cameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitch == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.info_bar;
      View infoBar = ViewBindings.findChildViewById(rootView, id);
      if (infoBar == null) {
        break missingId;
      }
      // The info bar is found only as a plain View, and wrapping it here makes its own children
      // reachable through infoBar.
      VirtualBackgroundSelectPolicyWarningBinding binding_infoBar = VirtualBackgroundSelectPolicyWarningBinding.bind(infoBar);

      id = R.id.mirror;
      ImageButton mirror = ViewBindings.findChildViewById(rootView, id);
      if (mirror == null) {
        break missingId;
      }

      id = R.id.previewTexture;
      VideoTextureView previewTexture = ViewBindings.findChildViewById(rootView, id);
      if (previewTexture == null) {
        break missingId;
      }

      id = R.id.startVideo;
      AppCompatButton startVideo = ViewBindings.findChildViewById(rootView, id);
      if (startVideo == null) {
        break missingId;
      }

      id = R.id.warningBanner;
      ComposeView warningBanner = ViewBindings.findChildViewById(rootView, id);
      if (warningBanner == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException after all lookups
      // succeed.
      return new FragmentVideoBackgroundBinding((FrameLayout) rootView, backgroundSelectView,
          cameraSwitch, cancelButton, binding_infoBar, mirror, previewTexture, startVideo,
          warningBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
