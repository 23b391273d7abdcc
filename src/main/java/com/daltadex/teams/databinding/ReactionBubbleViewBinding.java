/*
 * Holds direct references to the views of the reaction bubble layout, each found once by id. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each child and
 * throws, naming the first required view it cannot find; otherwise it builds the binding.
 * avatarContainer is the one view allowed to be absent, and it is then null.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.daltadex.teams.R;

public final class ReactionBubbleViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Null when the inflated layout has no view with this id, so check it before use.
   */
  @Nullable
  public final FrameLayout avatarContainer;

  @NonNull
  public final TextView bubbleName;

  /**
   * A Lottie animation view, unlike bubbleName and reactionAvatar, which are a TextView and a
   * ComposeView.
   */
  @NonNull
  public final LottieAnimationView bubbleReaction;

  @NonNull
  public final ComposeView reactionAvatar;

  private ReactionBubbleViewBinding(@NonNull FrameLayout rootView,
      @Nullable FrameLayout avatarContainer, @NonNull TextView bubbleName,
      @NonNull LottieAnimationView bubbleReaction, @NonNull ComposeView reactionAvatar) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.bubbleName = bubbleName;
    this.bubbleReaction = bubbleReaction;
    this.reactionAvatar = reactionAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactionBubbleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactionBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the inflated view, not the
    // parent, as the root handed to bind. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.reaction_bubble_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactionBubbleViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id naming the missing
    // view. If bubbleReaction is not found, for example, the exception names the bubbleReaction
    // resource.
    missingId: {
      // Optional view, may be absent
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, R.id.avatarContainer);

      id = R.id.bubbleName;
      TextView bubbleName = ViewBindings.findChildViewById(rootView, id);
      if (bubbleName == null) {
        break missingId;
      }

      id = R.id.bubbleReaction;
      LottieAnimationView bubbleReaction = ViewBindings.findChildViewById(rootView, id);
      if (bubbleReaction == null) {
        break missingId;
      }

      id = R.id.reactionAvatar;
      ComposeView reactionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (reactionAvatar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout.
      return new ReactionBubbleViewBinding((FrameLayout) rootView, avatarContainer, bubbleName,
          bubbleReaction, reactionAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
