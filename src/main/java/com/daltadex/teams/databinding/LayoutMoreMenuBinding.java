package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

/**
 * Binding for layout_more_menu, merged into MoreMenuLayout: the menu list.
 */
public abstract class LayoutMoreMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView menuList;

  protected LayoutMoreMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menuList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuList = menuList;
  }

  @NonNull
  public static LayoutMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMoreMenuBinding>inflateInternal(inflater, R.layout.layout_more_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMoreMenuBinding>inflateInternal(inflater, R.layout.layout_more_menu, null, false, component);
  }

  public static LayoutMoreMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMoreMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMoreMenuBinding)bind(component, view, R.layout.layout_more_menu);
  }
}
