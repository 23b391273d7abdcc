/*
 * Holds the reaction item's ConstraintLayout root, its divider View and its emoji ImageButton.
 * inflate makes the layout without attaching it, adds it to the parent only when attachToParent is
 * true, and then calls bind. bind looks up the divider first and then the emoji, so a layout that
 * lacks both reports the divider's id in the NullPointerException.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ItemReactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as a plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View reactionDivider;

  @NonNull
  public final ImageButton reactionEmoji;

  private ItemReactionBinding(@NonNull ConstraintLayout rootView, @NonNull View reactionDivider,
      @NonNull ImageButton reactionEmoji) {
    this.rootView = rootView;
    this.reactionDivider = reactionDivider;
    this.reactionEmoji = reactionEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReactionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the item's own root; attaching is done only in the next step.
    View root = inflater.inflate(R.layout.item_reaction, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReactionBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found.
    int id;
    // A failed lookup breaks out with id still naming the missing view, which skips the return.
    missingId: {
      id = R.id.reactionDivider;
      View reactionDivider = ViewBindings.findChildViewById(rootView, id);
      if (reactionDivider == null) {
        break missingId;
      }

      id = R.id.reactionEmoji;
      ImageButton reactionEmoji = ViewBindings.findChildViewById(rootView, id);
      if (reactionEmoji == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws a ClassCastException.
      return new ItemReactionBinding((ConstraintLayout) rootView, reactionDivider, reactionEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
