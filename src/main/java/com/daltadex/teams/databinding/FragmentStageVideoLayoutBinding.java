/*
 * Declares typed handles to every view of the stage video layout, plus the static entry points
 * that inflate or bind that layout. The layout has no variables and no bindable state, so the
 * class is a fixed set of final view references that its subclass's constructor fills once.
 * inflate creates the views from the layout resource, and bind attaches to an existing root. Both
 * return the concrete subclass chosen for the layout id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.ui.calls.incall.SelfVideoLayout;
import com.daltadex.teams.ui.calls.incall.videolayout.StageMainVideoLayout;

public abstract class FragmentStageVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView discardButton;

  @NonNull
  public final Space guideLine;

  @NonNull
  public final ImageButton resizeBar;

  @NonNull
  public final SelfVideoLayout selfVideoView;

  /**
   * This stack container and stageVideoContainer below are both RecyclerViews. The caller must
   * give each its own adapter and layout manager, since the binding sets neither.
   */
  @NonNull
  public final RecyclerView stackVideoContainer;

  @NonNull
  public final LinearLayout stageContainer;

  @NonNull
  public final StageMainVideoLayout stageMainVideoLayout;

  @NonNull
  public final RecyclerView stageVideoContainer;

  /**
   * The layout's root view, the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout stageVideoFragment;

  @NonNull
  public final ConstraintLayout stageViewContainer;

  @NonNull
  public final ConstraintLayout syncStageDialog;

  @NonNull
  public final TextView syncStageDialogText;

  @NonNull
  public final TextView syncStageInfo;

  @NonNull
  public final TextView updateButton;

  /**
   * Parameters arrive in alphabetical field order, not layout order. Arguments of the same type,
   * such as the three ConstraintLayouts, can be swapped without a compile error.
   */
  protected FragmentStageVideoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView discardButton, Space guideLine, ImageButton resizeBar,
      SelfVideoLayout selfVideoView, RecyclerView stackVideoContainer, LinearLayout stageContainer,
      StageMainVideoLayout stageMainVideoLayout, RecyclerView stageVideoContainer,
      ConstraintLayout stageVideoFragment, ConstraintLayout stageViewContainer,
      ConstraintLayout syncStageDialog, TextView syncStageDialogText, TextView syncStageInfo,
      TextView updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discardButton = discardButton;
    this.guideLine = guideLine;
    this.resizeBar = resizeBar;
    this.selfVideoView = selfVideoView;
    this.stackVideoContainer = stackVideoContainer;
    this.stageContainer = stageContainer;
    this.stageMainVideoLayout = stageMainVideoLayout;
    this.stageVideoContainer = stageVideoContainer;
    this.stageVideoFragment = stageVideoFragment;
    this.stageViewContainer = stageViewContainer;
    this.syncStageDialog = syncStageDialog;
    this.syncStageDialogText = syncStageDialogText;
    this.syncStageInfo = syncStageInfo;
    this.updateButton = updateButton;
  }

  @NonNull
  public static FragmentStageVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStageVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding. When attachToRoot is
    // false, the caller adds the root to the parent.
    return ViewDataBinding.<FragmentStageVideoLayoutBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_stage_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStageVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStageVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached.
    return ViewDataBinding.<FragmentStageVideoLayoutBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_stage_video_layout, null, false, component);
  }

  public static FragmentStageVideoLayoutBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the binding is looked up by this layout's
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStageVideoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returned a binding made for this layout.
    return (FragmentStageVideoLayoutBinding)bind(component, view, com.daltadex.teams.R.layout.fragment_stage_video_layout);
  }
}
