package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binding for reaction_skin_tone_popview: the preview list with its top and bottom anchors.
 */
public abstract class ReactionSkinTonePopviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView popBottomAnchor;

  @NonNull
  public final ImageView popTopAnchor;

  @NonNull
  public final ImageView raiseHandPopBottomAnchor;

  @NonNull
  public final LinearLayout reactionPreviewList;

  protected ReactionSkinTonePopviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView popBottomAnchor,
      ImageView popTopAnchor,
      ImageView raiseHandPopBottomAnchor,
      LinearLayout reactionPreviewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popBottomAnchor = popBottomAnchor;
    this.popTopAnchor = popTopAnchor;
    this.raiseHandPopBottomAnchor = raiseHandPopBottomAnchor;
    this.reactionPreviewList = reactionPreviewList;
  }

  @NonNull
  public static ReactionSkinTonePopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReactionSkinTonePopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReactionSkinTonePopviewBinding>inflateInternal(inflater, R.layout.reaction_skin_tone_popview, root, attachToRoot, component);
  }

  @NonNull
  public static ReactionSkinTonePopviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReactionSkinTonePopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReactionSkinTonePopviewBinding>inflateInternal(inflater, R.layout.reaction_skin_tone_popview, null, false, component);
  }

  public static ReactionSkinTonePopviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReactionSkinTonePopviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReactionSkinTonePopviewBinding)bind(component, view, R.layout.reaction_skin_tone_popview);
  }
}
