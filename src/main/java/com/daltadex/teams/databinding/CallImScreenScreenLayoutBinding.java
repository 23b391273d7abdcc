/*
 * Binds the call screen-share layout, whose FrameLayout root holds a share texture view, a
 * whiteboard layout, a LinearLayout warning view and two text views. inflate creates the tree
 * detached and passes it to bind. bind looks up five views in a fixed order and either builds the
 * binding or throws naming the first missing id. Unlike the root-backed fields in some other
 * bindings, every exposed view here is a child found by id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.video.ShareTextureView;
import com.daltadex.teams.ui.whiteboard.WhiteboardLayout;

public final class CallImScreenScreenLayoutBinding implements ViewBinding {
  /**
   * Returned only by getRoot; no public field points at it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShareTextureView shareTextureView;

  @NonNull
  public final TextView warningMessage;

  @NonNull
  public final TextView warningTitle;

  @NonNull
  public final LinearLayout warningView;

  @NonNull
  public final WhiteboardLayout whiteboardLayout;

  /**
   * Private, so only bind constructs it, after confirming each looked-up view was found.
   */
  private CallImScreenScreenLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ShareTextureView shareTextureView, @NonNull TextView warningMessage,
      @NonNull TextView warningTitle, @NonNull LinearLayout warningView,
      @NonNull WhiteboardLayout whiteboardLayout) {
    this.rootView = rootView;
    this.shareTextureView = shareTextureView;
    this.warningMessage = warningMessage;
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
  public static CallImScreenScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallImScreenScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view so bind receives it. parent only informs
    // layout params until the explicit addView.
    View root = inflater.inflate(R.layout.call_im_screen_screen_layout, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallImScreenScreenLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id resource is camelCase, unlike the others, so the lookup uses R.id.shareTextureView
      // as it stands.
      id = R.id.shareTextureView;
      ShareTextureView shareTextureView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextureView == null) {
        break missingId;
      }

      // id is updated before each search, so a break leaves it holding the id that failed.
      id = R.id.warning_message;
      TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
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
      WhiteboardLayout whiteboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (whiteboardLayout == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A root that is not a FrameLayout therefore
      // raises ClassCastException here instead of the missing-view error.
      return new CallImScreenScreenLayoutBinding((FrameLayout) rootView, shareTextureView,
          warningMessage, warningTitle, warningView, whiteboardLayout);
    }
    // Example: if whiteboard_layout is absent, the first four lookups pass, id keeps
    // R.id.whiteboard_layout, and the message ends with its qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
