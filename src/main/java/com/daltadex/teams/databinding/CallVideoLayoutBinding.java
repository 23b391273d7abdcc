/*
 * Binds the main in-call video layout, whose root is a ConstraintLayout holding guidelines, remote
 * and self video views, a secondary floating video view, a waiting-for-others view, resume and
 * transfer buttons, a text container and a container for an included park layout. inflate builds a
 * detached view tree, optionally adds it to a parent, and then runs bind over the inflated root.
 * bind casts the root, resolves fourteen children in a fixed order and hands the included park
 * layout to its own binding. It throws naming the first missing id.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.SelfVideoLayout;
import com.daltadex.teams.ui.calls.incall.VideoDragLayout;
import com.daltadex.teams.ui.calls.incall.videolayout.VideoStreamLayout;
import com.daltadex.teams.ui.calls.incall.videolayout.WaitingForOthersLayout;

public final class CallVideoLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root; getRoot returns it with that type so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout callConstrain;

  @NonNull
  public final Guideline callVideoMainSplitHorizontal;

  @NonNull
  public final Guideline callVideoMainSplitVertical;

  @NonNull
  public final LinearLayout dvoContainer;

  @NonNull
  public final TextView dvoDetail;

  @NonNull
  public final TextView dvoTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FrameLayout parkContainer;

  /**
   * A nested binding for the included park layout rather than a plain view, built by bind from the
   * view found under park_layout.
   */
  @NonNull
  public final CallParkBinding parkLayout;

  @NonNull
  public final VideoStreamLayout remoteVideoView;

  @NonNull
  public final AppCompatButton resumeButton;

  @NonNull
  public final VideoDragLayout secondaryFloatingView;

  @NonNull
  public final SelfVideoLayout selfVideoView;

  @NonNull
  public final AppCompatButton transferButton;

  @NonNull
  public final WaitingForOthersLayout waitingForOthersView;

  private CallVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout callConstrain,
      @NonNull Guideline callVideoMainSplitHorizontal,
      @NonNull Guideline callVideoMainSplitVertical, @NonNull LinearLayout dvoContainer,
      @NonNull TextView dvoDetail, @NonNull TextView dvoTitle, @NonNull Guideline guideline,
      @NonNull FrameLayout parkContainer, @NonNull CallParkBinding parkLayout,
      @NonNull VideoStreamLayout remoteVideoView, @NonNull AppCompatButton resumeButton,
      @NonNull VideoDragLayout secondaryFloatingView, @NonNull SelfVideoLayout selfVideoView,
      @NonNull AppCompatButton transferButton,
      @NonNull WaitingForOthersLayout waitingForOthersView) {
    this.rootView = rootView;
    this.callConstrain = callConstrain;
    this.callVideoMainSplitHorizontal = callVideoMainSplitHorizontal;
    this.callVideoMainSplitVertical = callVideoMainSplitVertical;
    this.dvoContainer = dvoContainer;
    this.dvoDetail = dvoDetail;
    this.dvoTitle = dvoTitle;
    this.guideline = guideline;
    this.parkContainer = parkContainer;
    this.parkLayout = parkLayout;
    this.remoteVideoView = remoteVideoView;
    this.resumeButton = resumeButton;
    this.secondaryFloatingView = secondaryFloatingView;
    this.selfVideoView = selfVideoView;
    this.transferButton = transferButton;
    this.waitingForOthersView = waitingForOthersView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters suited
    // to parent without adding the view, so attaching stays under this method's control.
    View root = inflater.inflate(R.layout.call_video_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as callConstrain; a root that is not a ConstraintLayout fails here
      // with a ClassCastException before any lookup runs.
      ConstraintLayout callConstrain = (ConstraintLayout) rootView;

      id = R.id.call_video_main_split_horizontal;
      Guideline callVideoMainSplitHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (callVideoMainSplitHorizontal == null) {
        break missingId;
      }

      id = R.id.call_video_main_split_vertical;
      Guideline callVideoMainSplitVertical = ViewBindings.findChildViewById(rootView, id);
      if (callVideoMainSplitVertical == null) {
        break missingId;
      }

      id = R.id.dvoContainer;
      LinearLayout dvoContainer = ViewBindings.findChildViewById(rootView, id);
      if (dvoContainer == null) {
        break missingId;
      }

      id = R.id.dvoDetail;
      TextView dvoDetail = ViewBindings.findChildViewById(rootView, id);
      if (dvoDetail == null) {
        break missingId;
      }

      id = R.id.dvoTitle;
      TextView dvoTitle = ViewBindings.findChildViewById(rootView, id);
      if (dvoTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.parkContainer;
      FrameLayout parkContainer = ViewBindings.findChildViewById(rootView, id);
      if (parkContainer == null) {
        break missingId;
      }

      // The included layout is first found as a plain View so that its absence is reported by id,
      // like any other missing view.
      id = R.id.park_layout;
      View parkLayout = ViewBindings.findChildViewById(rootView, id);
      if (parkLayout == null) {
        break missingId;
      }
      // Any exception from CallParkBinding.bind leaves this method before the remaining views are
      // looked up.
      CallParkBinding binding_parkLayout = CallParkBinding.bind(parkLayout);

      id = R.id.remote_video_view;
      VideoStreamLayout remoteVideoView = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoView == null) {
        break missingId;
      }

      id = R.id.resumeButton;
      AppCompatButton resumeButton = ViewBindings.findChildViewById(rootView, id);
      if (resumeButton == null) {
        break missingId;
      }

      id = R.id.secondary_floating_view;
      VideoDragLayout secondaryFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFloatingView == null) {
        break missingId;
      }

      id = R.id.self_video_view;
      SelfVideoLayout selfVideoView = ViewBindings.findChildViewById(rootView, id);
      if (selfVideoView == null) {
        break missingId;
      }

      id = R.id.transferButton;
      AppCompatButton transferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      id = R.id.waiting_for_others_view;
      WaitingForOthersLayout waitingForOthersView = ViewBindings.findChildViewById(rootView, id);
      if (waitingForOthersView == null) {
        break missingId;
      }

      // The same root is passed twice, once as the binding root and once as callConstrain, so both
      // fields refer to one view.
      return new CallVideoLayoutBinding((ConstraintLayout) rootView, callConstrain,
          callVideoMainSplitHorizontal, callVideoMainSplitVertical, dvoContainer, dvoDetail,
          dvoTitle, guideline, parkContainer, binding_parkLayout, remoteVideoView, resumeButton,
          secondaryFloatingView, selfVideoView, transferButton, waitingForOthersView);
    }
    // Reached only by a break; a layout lacking the transfer button, for example, ends with id
    // equal to R.id.transferButton and that resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
