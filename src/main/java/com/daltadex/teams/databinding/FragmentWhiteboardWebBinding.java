/*
 * Holds a one-time lookup of the whiteboard web screen's child views using plain view binding,
 * with no variables, dirty flags or rebinding. inflate always inflates without attaching, adds the
 * view to the parent only if asked, and then hands the root to bind. bind looks up each required
 * ID in a fixed order; the first one that is missing ends the lookup through a labeled break and a
 * NullPointerException that names that resource. Two views, minimize and speakingBubble, are
 * looked up without being required, so they may stay null, and callers must check them before use.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.videolayout.SpeakingBubbleLayout;
import com.daltadex.teams.ui.calls.incall.videolayout.StatusIndicatorLayout;
import com.daltadex.teams.ui.whiteboard.WhiteboardLayout;
import com.daltadex.teams.ui.whiteboard.toolbar.WhiteboardWebToolbarRight;

public final class FragmentWhiteboardWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton callMuteButton;

  @NonNull
  public final FrameLayout callMuteButtonContainer;

  @NonNull
  public final ImageView hardMuteIndicator;

  /**
   * May be null, because bind does not require this view.
   */
  @Nullable
  public final ImageButton minimize;

  @NonNull
  public final ImageView musicModeIcon;

  /**
   * May be null, for the same reason as minimize.
   */
  @Nullable
  public final SpeakingBubbleLayout speakingBubble;

  @NonNull
  public final StatusIndicatorLayout statusIndicator;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final WhiteboardWebToolbarRight toolBarRight;

  @NonNull
  public final FrameLayout whiteboardFragmentWeb;

  @NonNull
  public final WhiteboardLayout whiteboardWebLayout;

  private FragmentWhiteboardWebBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton callMuteButton, @NonNull FrameLayout callMuteButtonContainer,
      @NonNull ImageView hardMuteIndicator, @Nullable ImageButton minimize,
      @NonNull ImageView musicModeIcon, @Nullable SpeakingBubbleLayout speakingBubble,
      @NonNull StatusIndicatorLayout statusIndicator, @NonNull Toolbar toolBar,
      @NonNull WhiteboardWebToolbarRight toolBarRight, @NonNull FrameLayout whiteboardFragmentWeb,
      @NonNull WhiteboardLayout whiteboardWebLayout) {
    this.rootView = rootView;
    this.callMuteButton = callMuteButton;
    this.callMuteButtonContainer = callMuteButtonContainer;
    this.hardMuteIndicator = hardMuteIndicator;
    this.minimize = minimize;
    this.musicModeIcon = musicModeIcon;
    this.speakingBubble = speakingBubble;
    this.statusIndicator = statusIndicator;
    this.toolBar = toolBar;
    this.toolBarRight = toolBarRight;
    this.whiteboardFragmentWeb = whiteboardFragmentWeb;
    this.whiteboardWebLayout = whiteboardWebLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root cast as a LinearLayout in bind, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentWhiteboardWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root view gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhiteboardWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's own root rather than the
    // parent, which bind needs. When attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_whiteboard_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhiteboardWebBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break the error message names the view that was
    // missing.
    int id;
    // Any break jumps past the return to the throw below; only a lookup where every required view
    // is found reaches the constructor.
    missingId: {
      id = R.id.call_mute_button;
      // Searches the views below rootView and returns null when nothing has that ID.
      ImageButton callMuteButton = ViewBindings.findChildViewById(rootView, id);
      if (callMuteButton == null) {
        break missingId;
      }

      id = R.id.call_mute_button_container;
      FrameLayout callMuteButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (callMuteButtonContainer == null) {
        break missingId;
      }

      id = R.id.hard_mute_indicator;
      ImageView hardMuteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (hardMuteIndicator == null) {
        break missingId;
      }

      // optional view, may be absent from the layout
      ImageButton minimize = ViewBindings.findChildViewById(rootView, R.id.minimize);

      // After minimize, which does not reset id, the chain of required lookups continues.
      id = R.id.music_mode_icon;
      ImageView musicModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicModeIcon == null) {
        break missingId;
      }

      // optional view, may be absent from the layout
      SpeakingBubbleLayout speakingBubble = ViewBindings.findChildViewById(rootView, R.id.speaking_bubble);

      id = R.id.status_indicator;
      StatusIndicatorLayout statusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicator == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolBarRight;
      WhiteboardWebToolbarRight toolBarRight = ViewBindings.findChildViewById(rootView, id);
      if (toolBarRight == null) {
        break missingId;
      }

      id = R.id.whiteboard_fragment_web;
      FrameLayout whiteboardFragmentWeb = ViewBindings.findChildViewById(rootView, id);
      if (whiteboardFragmentWeb == null) {
        break missingId;
      }

      id = R.id.whiteboard_web_layout;
      WhiteboardLayout whiteboardWebLayout = ViewBindings.findChildViewById(rootView, id);
      if (whiteboardWebLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentWhiteboardWebBinding((LinearLayout) rootView, callMuteButton,
          callMuteButtonContainer, hardMuteIndicator, minimize, musicModeIcon, speakingBubble,
          statusIndicator, toolBar, toolBarRight, whiteboardFragmentWeb, whiteboardWebLayout);
    }
    // Example: if tool_bar is absent, id was set to R.id.tool_bar just before the break, so the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
