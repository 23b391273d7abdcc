package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binding for tab_item_with_badge: a tab title with a badge.
 */
public abstract class TabItemWithBadgeBinding extends ViewDataBinding {
  @NonNull
  public final View tabBadge;

  @NonNull
  public final TextView tabTitle;

  protected TabItemWithBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tabBadge,
      TextView tabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBadge = tabBadge;
    this.tabTitle = tabTitle;
  }

  @NonNull
  public static TabItemWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabItemWithBadgeBinding>inflateInternal(inflater, R.layout.tab_item_with_badge, root, attachToRoot, component);
  }

  @NonNull
  public static TabItemWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabItemWithBadgeBinding>inflateInternal(inflater, R.layout.tab_item_with_badge, null, false, component);
  }

  public static TabItemWithBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabItemWithBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabItemWithBadgeBinding)bind(component, view, R.layout.tab_item_with_badge);
  }
}
