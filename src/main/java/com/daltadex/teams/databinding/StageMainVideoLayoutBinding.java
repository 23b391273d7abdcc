/*
 * Binds a layout whose views are placed straight into a caller-supplied parent: a share view, a
 * remote video view and a waiting-for-others view. Because the layout has no wrapper of its own
 * around them, the parent becomes the root, and the only inflate overload therefore needs that
 * parent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.ShareLayout;
import com.daltadex.teams.ui.calls.incall.videolayout.VideoStreamLayout;
import com.daltadex.teams.ui.calls.incall.videolayout.WaitingForOthersLayout;

public final class StageMainVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShareLayout remoteShareView;

  @NonNull
  public final VideoStreamLayout remoteVideoView;

  @NonNull
  public final WaitingForOthersLayout waitingForOthersView;

  private StageMainVideoLayoutBinding(@NonNull View rootView,
      @NonNull ShareLayout remoteShareView, @NonNull VideoStreamLayout remoteVideoView,
      @NonNull WaitingForOthersLayout waitingForOthersView) {
    this.rootView = rootView;
    this.remoteShareView = remoteShareView;
    this.remoteVideoView = remoteVideoView;
    this.waitingForOthersView = waitingForOthersView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StageMainVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation alone does not stop a null, and inflating without
    // a parent would leave no view to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so bind then searches the
    // parent for the three children.
    inflater.inflate(R.layout.stage_main_video_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static StageMainVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the exception names the first absent view, checked in the
    // order share, video, waiting.
    missingId: {
      id = R.id.remote_share_view;
      ShareLayout remoteShareView = ViewBindings.findChildViewById(rootView, id);
      if (remoteShareView == null) {
        break missingId;
      }

      id = R.id.remote_video_view;
      VideoStreamLayout remoteVideoView = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoView == null) {
        break missingId;
      }

      id = R.id.waiting_for_others_view;
      WaitingForOthersLayout waitingForOthersView = ViewBindings.findChildViewById(rootView, id);
      if (waitingForOthersView == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any parent type is accepted.
      return new StageMainVideoLayoutBinding(rootView, remoteShareView, remoteVideoView,
          waitingForOthersView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
