package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.ui.calls.incall.SelfVideoLayout;
import com.daltadex.teams.ui.calls.incall.videolayout.StageMainVideoLayout;

public abstract class FragmentStagePhoneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SelfVideoLayout selfVideoView;

  @NonNull
  public final LinearLayout stageContainer;

  @NonNull
  public final StageMainVideoLayout stageMainVideoLayout;

  @NonNull
  public final RecyclerView stageVideoContainer;

  @NonNull
  public final ConstraintLayout stageViewContainer;

  protected FragmentStagePhoneLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelfVideoLayout selfVideoView, LinearLayout stageContainer,
      StageMainVideoLayout stageMainVideoLayout, RecyclerView stageVideoContainer,
      ConstraintLayout stageViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selfVideoView = selfVideoView;
    this.stageContainer = stageContainer;
    this.stageMainVideoLayout = stageMainVideoLayout;
    this.stageVideoContainer = stageVideoContainer;
    this.stageViewContainer = stageViewContainer;
  }

  @NonNull
  public static FragmentStagePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStagePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStagePhoneLayoutBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_stage_phone_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStagePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStagePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStagePhoneLayoutBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_stage_phone_layout, null, false, component);
  }

  public static FragmentStagePhoneLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStagePhoneLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStagePhoneLayoutBinding)bind(component, view, com.daltadex.teams.R.layout.fragment_stage_phone_layout);
  }
}
