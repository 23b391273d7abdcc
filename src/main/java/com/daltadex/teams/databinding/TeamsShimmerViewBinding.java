/*
 * Wraps the teams_shimmer_view layout, whose root is a ShimmerFrameLayout from the Shimmer
 * library. The binding exposes that same root both through getRoot and as
 * shimmerViewContainerForSpaceList. Callers reach bind either directly or through the inflate
 * overloads.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.daltadex.teams.R;

public final class TeamsShimmerViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerForSpaceList;

  private TeamsShimmerViewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerViewContainerForSpaceList) {
    this.rootView = rootView;
    this.shimmerViewContainerForSpaceList = shimmerViewContainerForSpaceList;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamsShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamsShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. addView below attaches the view and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.teams_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamsShimmerViewBinding bind(@NonNull View rootView) {
    // The null check is explicit because no child lookup runs here that would fail first. The
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the container, so this cast throws ClassCastException for any other root type.
    ShimmerFrameLayout shimmerViewContainerForSpaceList = (ShimmerFrameLayout) rootView;

    return new TeamsShimmerViewBinding((ShimmerFrameLayout) rootView,
        shimmerViewContainerForSpaceList);
  }
}
