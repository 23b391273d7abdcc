package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binding for list_item_divider_details: a divider row of the more menu.
 */
public abstract class ListItemDividerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  protected ListItemDividerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  @NonNull
  public static ListItemDividerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDividerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDividerDetailsBinding>inflateInternal(inflater, R.layout.list_item_divider_details, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDividerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDividerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemDividerDetailsBinding>inflateInternal(inflater, R.layout.list_item_divider_details, null, false, component);
  }

  public static ListItemDividerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDividerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemDividerDetailsBinding)bind(component, view, R.layout.list_item_divider_details);
  }
}
