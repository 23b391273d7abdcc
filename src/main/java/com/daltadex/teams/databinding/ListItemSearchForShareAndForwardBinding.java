package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemSearchForShareAndForwardBinding extends ViewDataBinding {
  @NonNull
  public final com.daltadex.teams.ui.avatars.AvatarView avatar;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineEnd;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineStart;

  @NonNull
  public final android.widget.TextView primaryDisplayTitle;

  @NonNull
  public final android.widget.TextView teamName;

  @Bindable
  protected com.daltadex.teams.model.SearchForShareAndForward mVm;

  @Bindable
  protected android.view.View.OnClickListener mOpenSpace;

  protected ListItemSearchForShareAndForwardBinding(Object _bindingComponent, View _root, int _localFieldCount, com.daltadex.teams.ui.avatars.AvatarView avatar, androidx.constraintlayout.widget.Guideline guidelineEnd, androidx.constraintlayout.widget.Guideline guidelineStart, android.widget.TextView primaryDisplayTitle, android.widget.TextView teamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.primaryDisplayTitle = primaryDisplayTitle;
    this.teamName = teamName;
  }

  public abstract void setVm(@Nullable com.daltadex.teams.model.SearchForShareAndForward vm);

  @Nullable
  public com.daltadex.teams.model.SearchForShareAndForward getVm() {
    return mVm;
  }

  public abstract void setOpenSpace(@Nullable android.view.View.OnClickListener openSpace);

  @Nullable
  public android.view.View.OnClickListener getOpenSpace() {
    return mOpenSpace;
  }

  @NonNull
  public static ListItemSearchForShareAndForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSearchForShareAndForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchForShareAndForwardBinding>inflateInternal(inflater, R.layout.list_item_search_for_share_and_forward, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchForShareAndForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSearchForShareAndForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchForShareAndForwardBinding>inflateInternal(inflater, R.layout.list_item_search_for_share_and_forward, null, false, component);
  }

  @NonNull
  public static ListItemSearchForShareAndForwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSearchForShareAndForwardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSearchForShareAndForwardBinding)bind(component, view, R.layout.list_item_search_for_share_and_forward);
  }
}
