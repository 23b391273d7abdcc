/*
 * Typed wrapper for the video_item_waiting_for_others layout, exposing its one required child, a
 * WaitingForOthersLayout, next to the FrameLayout root. Inflation builds the view detached,
 * attaches it only when asked, then calls bind, which finds the child by id and throws a
 * NullPointerException naming the id if it is absent.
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
import com.daltadex.teams.ui.calls.incall.videolayout.WaitingForOthersLayout;

public final class VideoItemWaitingForOthersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WaitingForOthersLayout waitingForOthersView;

  private VideoItemWaitingForOthersBinding(@NonNull FrameLayout rootView,
      @NonNull WaitingForOthersLayout waitingForOthersView) {
    this.rootView = rootView;
    this.waitingForOthersView = waitingForOthersView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemWaitingForOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemWaitingForOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attachToParent true with a null parent
    // makes addView fail.
    View root = inflater.inflate(R.layout.video_item_waiting_for_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemWaitingForOthersBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the missing required child.
    int id;
    missingId: {
      // With a single required child, reaching the throw below can only mean this id was not
      // found.
      id = R.id.waiting_for_others_view;
      WaitingForOthersLayout waitingForOthersView = ViewBindings.findChildViewById(rootView, id);
      if (waitingForOthersView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new VideoItemWaitingForOthersBinding((FrameLayout) rootView, waitingForOthersView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
