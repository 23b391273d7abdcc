package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * Binding for reaction_skin_tone_popview: the preview list with its top and bottom anchors.
 */
public final class ReactionSkinTonePopviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView popBottomAnchor;

  @NonNull
  public final ImageView popTopAnchor;

  @NonNull
  public final ImageView raiseHandPopBottomAnchor;

  @NonNull
  public final LinearLayout reactionPreviewList;

  private ReactionSkinTonePopviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView popBottomAnchor, @NonNull ImageView popTopAnchor, @NonNull ImageView raiseHandPopBottomAnchor, @NonNull LinearLayout reactionPreviewList) {
    this.rootView = rootView;
    this.popBottomAnchor = popBottomAnchor;
    this.popTopAnchor = popTopAnchor;
    this.raiseHandPopBottomAnchor = raiseHandPopBottomAnchor;
    this.reactionPreviewList = reactionPreviewList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactionSkinTonePopviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactionSkinTonePopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reaction_skin_tone_popview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactionSkinTonePopviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pop_bottom_anchor;
      ImageView popBottomAnchor = ViewBindings.findChildViewById(rootView, id);
      if (popBottomAnchor == null) {
        break missingId;
      }

      id = R.id.pop_top_anchor;
      ImageView popTopAnchor = ViewBindings.findChildViewById(rootView, id);
      if (popTopAnchor == null) {
        break missingId;
      }

      id = R.id.raise_hand_pop_bottom_anchor;
      ImageView raiseHandPopBottomAnchor = ViewBindings.findChildViewById(rootView, id);
      if (raiseHandPopBottomAnchor == null) {
        break missingId;
      }

      id = R.id.reaction_preview_list;
      LinearLayout reactionPreviewList = ViewBindings.findChildViewById(rootView, id);
      if (reactionPreviewList == null) {
        break missingId;
      }

      return new ReactionSkinTonePopviewBinding((FrameLayout) rootView, popBottomAnchor, popTopAnchor, raiseHandPopBottomAnchor, reactionPreviewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
