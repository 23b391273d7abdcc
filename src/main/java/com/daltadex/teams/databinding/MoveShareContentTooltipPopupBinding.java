/*
 * Binds R.layout.move_share_content_tooltip_popup and exposes nothing but its LinearLayout root
 * through getRoot(). inflate creates the view tree, and bind only checks the root and wraps it, so
 * no child view is required.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltadex.teams.R;

public final class MoveShareContentTooltipPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MoveShareContentTooltipPopupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveShareContentTooltipPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveShareContentTooltipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot true would return parent instead of the layout root, so attaching
    // is done afterwards with addView.
    View root = inflater.inflate(R.layout.move_share_content_tooltip_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveShareContentTooltipPopupBinding bind(@NonNull View rootView) {
    // Without this check, null would pass the cast and produce a binding whose getRoot() returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new MoveShareContentTooltipPopupBinding((LinearLayout) rootView);
  }
}
