/*
 * Holds the skin-tone reaction item's LinearLayout root, its divider View and its emoji
 * ImageButton. inflate builds the layout detached, adds it to the parent only when attachToParent
 * is true, and passes the root to bind. bind looks up the divider and then the emoji, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ItemSkinToneReactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View reactionDivider;

  @NonNull
  public final ImageButton reactionEmoji;

  private ItemSkinToneReactionBinding(@NonNull LinearLayout rootView,
      @NonNull View reactionDivider, @NonNull ImageButton reactionEmoji) {
    this.rootView = rootView;
    this.reactionDivider = reactionDivider;
    this.reactionEmoji = reactionEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkinToneReactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are applied and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkinToneReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item's root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_skin_tone_reaction, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkinToneReactionBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found.
    int id;
    // A failed lookup breaks out with id on the missing view. For example, if only the emoji is
    // absent, id is R.id.reactionEmoji.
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

      // The root must be a LinearLayout; otherwise the cast throws a ClassCastException.
      return new ItemSkinToneReactionBinding((LinearLayout) rootView, reactionDivider, reactionEmoji
          );
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
