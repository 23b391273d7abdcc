package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.videolayout.VideoStreamLayout;

/**
 * Binding for draggable_call_video_stream_layout, merged into DraggableVideoStreamLayout: the video view and its shadow.
 */
public final class DraggableCallVideoStreamLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View videoStreamShadow;

  @NonNull
  public final VideoStreamLayout videoView;

  private DraggableCallVideoStreamLayoutBinding(@NonNull View rootView, @NonNull View videoStreamShadow, @NonNull VideoStreamLayout videoView) {
    this.rootView = rootView;
    this.videoStreamShadow = videoStreamShadow;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DraggableCallVideoStreamLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.draggable_call_video_stream_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static DraggableCallVideoStreamLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_stream_shadow;
      View videoStreamShadow = ViewBindings.findChildViewById(rootView, id);
      if (videoStreamShadow == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoStreamLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new DraggableCallVideoStreamLayoutBinding(rootView, videoStreamShadow, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
