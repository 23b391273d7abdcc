/*
 * Binds the screen-share overlay layout: a ConstraintLayout root holding an annotation container,
 * a LinearLayout container, an image button and three AppCompatButtons for leaving annotation,
 * starting annotation and stopping the share. inflate creates the view tree and hands it to bind.
 * bind checks the six children in a fixed order and throws on the first one missing. The root is
 * exposed twice, through getRoot and as the last public field, both the same ConstraintLayout.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ShareScreenOverlayViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout annotationContainer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageButton imgBtnWebexBall;

  @NonNull
  public final AppCompatButton llBtnLeaveAnnotation;

  @NonNull
  public final AppCompatButton llBtnStartAnnotation;

  @NonNull
  public final AppCompatButton llBtnStopShare;

  /**
   * Same object as rootView; bind assigns it from the root cast, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout llWebexSharing;

  private ShareScreenOverlayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout annotationContainer, @NonNull LinearLayout container,
      @NonNull ImageButton imgBtnWebexBall, @NonNull AppCompatButton llBtnLeaveAnnotation,
      @NonNull AppCompatButton llBtnStartAnnotation, @NonNull AppCompatButton llBtnStopShare,
      @NonNull ConstraintLayout llWebexSharing) {
    this.rootView = rootView;
    this.annotationContainer = annotationContainer;
    this.container = container;
    this.imgBtnWebexBall = imgBtnWebexBall;
    this.llBtnLeaveAnnotation = llBtnLeaveAnnotation;
    this.llBtnStartAnnotation = llBtnStartAnnotation;
    this.llBtnStopShare = llBtnStopShare;
    this.llWebexSharing = llWebexSharing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareScreenOverlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareScreenOverlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; the addView below does, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.share_screen_overlay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareScreenOverlayViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss, so one missing id is reported
    // even when several are absent.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.annotation_container;
      FrameLayout annotationContainer = ViewBindings.findChildViewById(rootView, id);
      if (annotationContainer == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_btn_webex_ball;
      ImageButton imgBtnWebexBall = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnWebexBall == null) {
        break missingId;
      }

      id = R.id.ll_btn_leave_annotation;
      AppCompatButton llBtnLeaveAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (llBtnLeaveAnnotation == null) {
        break missingId;
      }

      id = R.id.ll_btn_start_annotation;
      AppCompatButton llBtnStartAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (llBtnStartAnnotation == null) {
        break missingId;
      }

      id = R.id.ll_btn_stop_share;
      AppCompatButton llBtnStopShare = ViewBindings.findChildViewById(rootView, id);
      if (llBtnStopShare == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so it cannot trigger the missing-view error.
      ConstraintLayout llWebexSharing = (ConstraintLayout) rootView;

      // Both root arguments are the same view, cast twice; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ShareScreenOverlayViewBinding((ConstraintLayout) rootView, annotationContainer,
          container, imgBtnWebexBall, llBtnLeaveAnnotation, llBtnStartAnnotation, llBtnStopShare,
          llWebexSharing);
    }
    // getResourceName turns the integer id into its resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
