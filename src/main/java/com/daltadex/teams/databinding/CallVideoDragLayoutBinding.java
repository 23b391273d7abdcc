/*
 * Binds the draggable call video layout, exposing a remote video stream view, a self video view,
 * collapse and expand buttons and the container that holds them. inflate attaches the layout's
 * content to the given parent and binds against that parent, so getRoot returns the parent. bind
 * resolves all five children by id in order and throws, naming the first id it cannot find, rather
 * than returning a partial binding.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.SelfVideoLayout;
import com.daltadex.teams.ui.calls.incall.videolayout.VideoStreamLayout;

public final class CallVideoDragLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final VideoStreamLayout remoteView;

  @NonNull
  public final ImageButton remoteViewCollapse;

  @NonNull
  public final ImageButton remoteViewExpand;

  @NonNull
  public final SelfVideoLayout selfView;

  @NonNull
  public final ConstraintLayout videoViewContainer;

  private CallVideoDragLayoutBinding(@NonNull View rootView, @NonNull VideoStreamLayout remoteView,
      @NonNull ImageButton remoteViewCollapse, @NonNull ImageButton remoteViewExpand,
      @NonNull SelfVideoLayout selfView, @NonNull ConstraintLayout videoViewContainer) {
    this.rootView = rootView;
    this.remoteView = remoteView;
    this.remoteViewCollapse = remoteViewCollapse;
    this.remoteViewExpand = remoteViewExpand;
    this.selfView = selfView;
    this.videoViewContainer = videoViewContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CallVideoDragLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating because the layout must be attached somewhere,
    // and bind searches that same view.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.call_video_drag_layout, parent);
    // When it attaches, the inflater returns the parent, so binding parent is equivalent; the
    // lookups then run over everything under parent, including views it already held.
    return bind(parent);
  }

  @NonNull
  public static CallVideoDragLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.remote_view;
      VideoStreamLayout remoteView = ViewBindings.findChildViewById(rootView, id);
      if (remoteView == null) {
        break missingId;
      }

      id = R.id.remote_view_collapse;
      ImageButton remoteViewCollapse = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewCollapse == null) {
        break missingId;
      }

      id = R.id.remote_view_expand;
      ImageButton remoteViewExpand = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewExpand == null) {
        break missingId;
      }

      id = R.id.self_view;
      SelfVideoLayout selfView = ViewBindings.findChildViewById(rootView, id);
      if (selfView == null) {
        break missingId;
      }

      id = R.id.video_view_container;
      ConstraintLayout videoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainer == null) {
        break missingId;
      }

      return new CallVideoDragLayoutBinding(rootView, remoteView, remoteViewCollapse,
          remoteViewExpand, selfView, videoViewContainer);
    }
    // Turns the failed id into its resource name so the exception identifies the missing view, and
    // fails instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
