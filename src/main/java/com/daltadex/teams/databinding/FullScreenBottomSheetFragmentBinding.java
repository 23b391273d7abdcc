/*
 * Inflates or wraps the full_screen_bottom_sheet_fragment layout and keeps typed references to its
 * LinearLayout root and its FragmentContainerView child. Both inflate overloads end in bind, which
 * finds the child by id and either builds the holder or throws an exception naming the missing id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FullScreenBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView bottomSheetNavHost;

  @NonNull
  private final LinearLayout rootView;

  private FullScreenBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView bottomSheetNavHost) {
    this.rootView = rootView;
    this.bottomSheetNavHost = bottomSheetNavHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then attaches with addView only when attachToParent is true, so
    // bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.full_screen_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomSheetNavHost;
      FragmentContainerView bottomSheetNavHost = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetNavHost == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FullScreenBottomSheetFragmentBinding((LinearLayout) rootView, bottomSheetNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
