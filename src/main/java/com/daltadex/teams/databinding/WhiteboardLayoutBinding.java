package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * Binding for the whiteboard frame: the web container, the loading overlay with its progress bar
 * and message, and the maximize button, under a FrameLayout root.
 */
public final class WhiteboardLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView eventMessageTextView;

  @NonNull
  public final ProgressBar eventProgressBar;

  @NonNull
  public final ImageButton maximize;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final LinearLayout whiteboardLoadingLayout;

  private WhiteboardLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView eventMessageTextView,
      @NonNull ProgressBar eventProgressBar, @NonNull ImageButton maximize,
      @NonNull FrameLayout webContainer, @NonNull LinearLayout whiteboardLoadingLayout) {
    this.rootView = rootView;
    this.eventMessageTextView = eventMessageTextView;
    this.eventProgressBar = eventProgressBar;
    this.maximize = maximize;
    this.webContainer = webContainer;
    this.whiteboardLoadingLayout = whiteboardLoadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.whiteboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteboardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.event_message_text_view;
      TextView eventMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventMessageTextView == null) {
        break missingId;
      }

      id = R.id.event_progress_bar;
      ProgressBar eventProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (eventProgressBar == null) {
        break missingId;
      }

      id = R.id.maximize;
      ImageButton maximize = ViewBindings.findChildViewById(rootView, id);
      if (maximize == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.whiteboard_loading_layout;
      LinearLayout whiteboardLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (whiteboardLoadingLayout == null) {
        break missingId;
      }

      return new WhiteboardLayoutBinding((FrameLayout) rootView, eventMessageTextView,
          eventProgressBar, maximize, webContainer, whiteboardLoadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
