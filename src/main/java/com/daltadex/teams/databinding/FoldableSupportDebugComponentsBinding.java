/*
 * Holds the four debug views of foldable_support_debug_components: two simulation buttons and a
 * horizontal and a vertical guide line. The layout has no root of its own; it is inflated straight
 * into a required parent, and that parent becomes the binding's root. bind then searches the given
 * view for each id in turn and throws naming the first id not found.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FoldableSupportDebugComponentsBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final Button foldableBtnSimulateFlat;

  @NonNull
  public final Button foldableBtnSimulateFold;

  @NonNull
  public final View foldableDebugLineHorizontal;

  @NonNull
  public final View foldableDebugLineVertical;

  private FoldableSupportDebugComponentsBinding(@NonNull View rootView,
      @NonNull Button foldableBtnSimulateFlat, @NonNull Button foldableBtnSimulateFold,
      @NonNull View foldableDebugLineHorizontal, @NonNull View foldableDebugLineVertical) {
    this.rootView = rootView;
    this.foldableBtnSimulateFlat = foldableBtnSimulateFlat;
    this.foldableBtnSimulateFold = foldableBtnSimulateFold;
    this.foldableDebugLineHorizontal = foldableDebugLineHorizontal;
    this.foldableDebugLineVertical = foldableDebugLineVertical;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FoldableSupportDebugComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check enforces the @NonNull contract at runtime, failing with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so they are found as
    // parent's children and the binding's root is parent itself.
    inflater.inflate(R.layout.foldable_support_debug_components, parent);
    // bind searches all of parent's descendants, so the lookups also see any views parent already
    // held.
    return bind(parent);
  }

  @NonNull
  public static FoldableSupportDebugComponentsBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.foldable_btn_simulate_flat;
      Button foldableBtnSimulateFlat = (Button) ViewBindings.findChildViewById(rootView, id);
      if (foldableBtnSimulateFlat == null) {
        break missingId;
      }

      id = R.id.foldable_btn_simulate_fold;
      Button foldableBtnSimulateFold = (Button) ViewBindings.findChildViewById(rootView, id);
      if (foldableBtnSimulateFold == null) {
        break missingId;
      }

      id = R.id.foldable_debug_line_horizontal;
      View foldableDebugLineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (foldableDebugLineHorizontal == null) {
        break missingId;
      }

      id = R.id.foldable_debug_line_vertical;
      View foldableDebugLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (foldableDebugLineVertical == null) {
        break missingId;
      }

      // rootView is whichever view was searched, e.g. the parent from inflate, and only needs to
      // be a View.
      return new FoldableSupportDebugComponentsBinding(rootView, foldableBtnSimulateFlat,
          foldableBtnSimulateFold, foldableDebugLineHorizontal, foldableDebugLineVertical);
    }
    // Reached only through a break: if both buttons exist but the horizontal line does not, id is
    // foldable_debug_line_horizontal and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
