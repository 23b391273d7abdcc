package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.reaction.ReactionAnimationLayout;

/**
 * Binding for raise_hand_animation_layout, merged into RaiseHandAnimationLayout: the raise-hand icon and its animation layer.
 */
public final class RaiseHandAnimationLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView raiseHand;

  @NonNull
  public final ReactionAnimationLayout raiseHandAnimationLayout;

  private RaiseHandAnimationLayoutBinding(@NonNull View rootView, @NonNull ImageView raiseHand, @NonNull ReactionAnimationLayout raiseHandAnimationLayout) {
    this.rootView = rootView;
    this.raiseHand = raiseHand;
    this.raiseHandAnimationLayout = raiseHandAnimationLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RaiseHandAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.raise_hand_animation_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static RaiseHandAnimationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.raise_hand;
      ImageView raiseHand = ViewBindings.findChildViewById(rootView, id);
      if (raiseHand == null) {
        break missingId;
      }

      id = R.id.raise_hand_animation_layout;
      ReactionAnimationLayout raiseHandAnimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (raiseHandAnimationLayout == null) {
        break missingId;
      }

      return new RaiseHandAnimationLayoutBinding(rootView, raiseHand, raiseHandAnimationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
