/*
 * Inflates or wraps the grid_video_layout layout and keeps typed references to its FrameLayout
 * root and its VideoStreamLayout child. Inflation ends in bind, which finds the child by id and
 * throws an exception naming that id if the child is absent.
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
import com.daltadex.teams.ui.calls.incall.videolayout.VideoStreamLayout;

public final class GridVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoStreamLayout videoStreamLayout;

  private GridVideoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull VideoStreamLayout videoStreamLayout) {
    this.rootView = rootView;
    this.videoStreamLayout = videoStreamLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only on request, so bind always receives the
    // layout root itself.
    View root = inflater.inflate(R.layout.grid_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridVideoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants; the root itself is not matched
      // against this id.
      id = R.id.video_stream_layout;
      VideoStreamLayout videoStreamLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoStreamLayout == null) {
        break missingId;
      }

      return new GridVideoLayoutBinding((FrameLayout) rootView, videoStreamLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives a name of the form package:id/entry, so the exception names the
    // missing view instead of a bare int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
