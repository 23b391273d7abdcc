/*
 * Binds the switch_video_layout_item layout: a FrameLayout root wrapping one RadioButton. The
 * inflate overloads build the tree and call bind. bind finds the RadioButton by ID and throws with
 * that ID's resource name if it is absent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class SwitchVideoLayoutItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton layoutButtonItem;

  private SwitchVideoLayoutItemBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton layoutButtonItem) {
    this.rootView = rootView;
    this.layoutButtonItem = layoutButtonItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchVideoLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchVideoLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. Attaching happens below through
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.switch_video_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchVideoLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, id can only hold layout_button_item when the exception below
      // is thrown.
      id = R.id.layout_button_item;
      RadioButton layoutButtonItem = ViewBindings.findChildViewById(rootView, R.id.layout_button_item);
      if (layoutButtonItem == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the root is some other view type.
      return new SwitchVideoLayoutItemBinding((FrameLayout) rootView, layoutButtonItem);
    }
    // Reached only through the break. The numeric ID becomes its resource name so the message
    // names the missing RadioButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
