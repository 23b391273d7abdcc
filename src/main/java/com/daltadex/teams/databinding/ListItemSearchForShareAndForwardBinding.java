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
  public final android.widget.TextView spaceTitle;

  @Bindable
  protected android.view.View.OnClickListener mOpenSpace;

  @Bindable
  protected com.daltadex.teams.model.SearchForShareAndForward mVm;

  protected ListItemSearchForShareAndForwardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView spaceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceTitle = spaceTitle;
  }

  public abstract void setOpenSpace(@Nullable android.view.View.OnClickListener openSpace);

  @Nullable
  public android.view.View.OnClickListener getOpenSpace() {
    return mOpenSpace;
  }

  public abstract void setVm(@Nullable com.daltadex.teams.model.SearchForShareAndForward vm);

  @Nullable
  public com.daltadex.teams.model.SearchForShareAndForward getVm() {
    return mVm;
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
