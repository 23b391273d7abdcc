/*
 * Binds the switch_video_layout_dialog layout, whose NestedScrollView root contains two
 * RecyclerViews and a title TextView. Callers either inflate it, optionally into a parent, or bind
 * an existing tree. bind resolves the three children by ID in a fixed order and throws on the
 * first one that is absent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class SwitchVideoLayoutDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView VideoLayoutMenu;

  @NonNull
  public final RecyclerView layoutButtons;

  @NonNull
  public final TextView layoutTitle;

  private SwitchVideoLayoutDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView VideoLayoutMenu, @NonNull RecyclerView layoutButtons,
      @NonNull TextView layoutTitle) {
    this.rootView = rootView;
    this.VideoLayoutMenu = VideoLayoutMenu;
    this.layoutButtons = layoutButtons;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchVideoLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchVideoLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters. The explicit
    // addView below attaches the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.switch_video_layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchVideoLayoutDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding that view's ID. Checks run VideoLayoutMenu,
    // then layout_buttons, then layoutTitle, so only the first missing view is reported.
    missingId: {
      id = R.id.VideoLayoutMenu;
      RecyclerView VideoLayoutMenu = ViewBindings.findChildViewById(rootView, R.id.VideoLayoutMenu);
      if (VideoLayoutMenu == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      RecyclerView layoutButtons = ViewBindings.findChildViewById(rootView, R.id.layout_buttons);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      TextView layoutTitle = ViewBindings.findChildViewById(rootView, R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a NestedScrollView. Any other root type
      // throws ClassCastException here.
      return new SwitchVideoLayoutDialogBinding((NestedScrollView) rootView, VideoLayoutMenu,
          layoutButtons, layoutTitle);
    }
    // Converts the recorded numeric ID to its resource name. For example, a missing layoutTitle
    // produces a message ending in that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
