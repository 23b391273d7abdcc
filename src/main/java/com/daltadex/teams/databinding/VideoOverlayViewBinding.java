/*
 * Binds the video_overlay_view layout to typed fields: two compose views for the avatar and device
 * image, two VideoTextureViews for video and share, a warning title and warning container, and a
 * whiteboard layout. Both inflate overloads create the layout detached, attach it only on request,
 * and delegate to bind. Bind resolves the children one at a time in field order and stops at the
 * first absent id with a NullPointerException naming it. The root FrameLayout is also exposed as
 * videoOverlayView without a lookup, so that field and getRoot() return the same object.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.video.VideoTextureView;
import com.daltadex.teams.ui.whiteboard.WhiteboardLayout;

public final class VideoOverlayViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView avatarView;

  @NonNull
  public final ComposeView deviceImage;

  @NonNull
  public final VideoTextureView shareView;

  @NonNull
  public final FrameLayout videoOverlayView;

  @NonNull
  public final VideoTextureView videoView;

  @NonNull
  public final TextView warningTitle;

  @NonNull
  public final LinearLayout warningView;

  @NonNull
  public final WhiteboardLayout whiteboardLayout;

  /**
   * Private; bind passes the root twice, once as rootView and once as videoOverlayView.
   */
  private VideoOverlayViewBinding(@NonNull FrameLayout rootView, @NonNull ComposeView avatarView,
      @NonNull ComposeView deviceImage, @NonNull VideoTextureView shareView,
      @NonNull FrameLayout videoOverlayView, @NonNull VideoTextureView videoView,
      @NonNull TextView warningTitle, @NonNull LinearLayout warningView,
      @NonNull WhiteboardLayout whiteboardLayout) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.deviceImage = deviceImage;
    this.shareView = shareView;
    this.videoOverlayView = videoOverlayView;
    this.videoView = videoView;
    this.warningTitle = warningTitle;
    this.warningView = warningView;
    this.whiteboardLayout = whiteboardLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoOverlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoOverlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root, not the parent, reaches bind; a non-null parent
    // still supplies layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.video_overlay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoOverlayViewBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first required child that is missing.
    int id;
    missingId: {
      // The order of checks decides which id gets reported; for example, if both avatarView and
      // videoView are absent, the message names avatarView.
      id = R.id.avatarView;
      ComposeView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.deviceImage;
      ComposeView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.shareView;
      // shareView and videoView have the same type and are told apart only by id, so if the ids
      // were swapped in the layout they would be swapped here with no error.
      VideoTextureView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      // The root itself fills this field, so it can never be the cause of a missing-view error.
      FrameLayout videoOverlayView = (FrameLayout) rootView;

      id = R.id.videoView;
      VideoTextureView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.warning_title;
      TextView warningTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningTitle == null) {
        break missingId;
      }

      id = R.id.warning_view;
      LinearLayout warningView = ViewBindings.findChildViewById(rootView, id);
      if (warningView == null) {
        break missingId;
      }

      id = R.id.whiteboard_layout;
      // This is the last check; if it passes, all seven looked-up children are non-null.
      WhiteboardLayout whiteboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (whiteboardLayout == null) {
        break missingId;
      }

      return new VideoOverlayViewBinding((FrameLayout) rootView, avatarView, deviceImage, shareView,
          videoOverlayView, videoView, warningTitle, warningView, whiteboardLayout);
    }
    // id holds whichever lookup broke out of the block, so the message names exactly one view even
    // when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
