/*
 * Wraps an inflated first-run dialog layout and looks up its confirm button, pager and tab
 * indicator, so callers get typed references instead of calling findViewById. The inflate methods
 * build the view tree and pass it to bind. bind resolves all three children by id and returns a
 * binding only if every one exists. Otherwise it throws with the name of the first missing id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.daltadex.teams.R;

public final class FragmentStageVideoLayoutFteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fteOkButton;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout viewPagerIndicator;

  /**
   * Private, so instances come only from bind, which checks that every reference is non-null
   * before calling this.
   */
  private FragmentStageVideoLayoutFteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fteOkButton, @NonNull ViewPager2 pager,
      @NonNull TabLayout viewPagerIndicator) {
    this.rootView = rootView;
    this.fteOkButton = fteOkButton;
    this.pager = pager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout params from XML are therefore not
   * applied until it is added to a container.
   */
  @NonNull
  public static FragmentStageVideoLayoutFteDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStageVideoLayoutFteDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. The parent is
    // still passed so the root's XML layout params are resolved against it.
    View root = inflater.inflate(R.layout.fragment_stage_video_layout_fte_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStageVideoLayoutFteDialogBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved. After a break out of the labeled block, it names
    // exactly the view that was not found.
    int id;
    // Each lookup breaks out on the first null. Code after the block runs only on failure, because
    // the success path returns inside it.
    missingId: {
      id = R.id.fte_ok_button;
      LinearLayout fteOkButton = ViewBindings.findChildViewById(rootView, id);
      if (fteOkButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      TabLayout viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Binding any other view type
      // fails here with a ClassCastException, after all three children were found.
      return new FragmentStageVideoLayoutFteDialogBinding((ConstraintLayout) rootView, fteOkButton,
          pager, viewPagerIndicator);
    }
    // Turns the numeric id into its full resource name for the message, for example a missing
    // pager reports the pager's qualified id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
