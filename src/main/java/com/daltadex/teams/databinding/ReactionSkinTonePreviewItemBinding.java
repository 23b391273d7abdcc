/*
 * Finds the single LottieAnimationView in the skin tone preview item layout and wraps it together
 * with its FrameLayout root. inflate lets the inflater create the view unattached, adds it to the
 * parent itself when asked, then goes through bind. bind throws a NullPointerException naming the
 * view's resource if the view is not found.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.daltadex.teams.R;

public final class ReactionSkinTonePreviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView reactionSkinTone;

  private ReactionSkinTonePreviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView reactionSkinTone) {
    this.rootView = rootView;
    this.reactionSkinTone = reactionSkinTone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactionSkinTonePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactionSkinTonePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned root as the item view itself; addView then
    // attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.reaction_skin_tone_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactionSkinTonePreviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the code after the block can name the missing resource.
      id = R.id.reactionSkinTone;
      LottieAnimationView reactionSkinTone = ViewBindings.findChildViewById(rootView, id);
      if (reactionSkinTone == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ReactionSkinTonePreviewItemBinding((FrameLayout) rootView, reactionSkinTone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
