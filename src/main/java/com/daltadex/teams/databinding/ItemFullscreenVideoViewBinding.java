/*
 * Wraps the fullscreen video item: a FrameLayout root holding one DraggableVideoStreamLayout.
 * inflate builds the layout detached, attaches it only when asked, and passes the root to bind.
 * bind finds the video stream layout by id and throws a NullPointerException naming that id when
 * it is absent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.videolayout.DraggableVideoStreamLayout;

public final class ItemFullscreenVideoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DraggableVideoStreamLayout videoStreamLayout;

  private ItemFullscreenVideoViewBinding(@NonNull FrameLayout rootView,
      @NonNull DraggableVideoStreamLayout videoStreamLayout) {
    this.rootView = rootView;
    this.videoStreamLayout = videoStreamLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullscreenVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are applied and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullscreenVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item's root and the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_fullscreen_video_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullscreenVideoViewBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found.
    int id;
    missingId: {
      id = R.id.video_stream_layout;
      // The result is typed by the assignment, so a view with this id that is not a
      // DraggableVideoStreamLayout causes a ClassCastException.
      DraggableVideoStreamLayout videoStreamLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoStreamLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws.
      return new ItemFullscreenVideoViewBinding((FrameLayout) rootView, videoStreamLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
