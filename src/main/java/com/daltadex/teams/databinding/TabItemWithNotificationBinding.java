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
 * Data binding for R.layout.tab_item_with_notification: a tab title with a notification dot.
 */
public abstract class TabItemWithNotificationBinding extends ViewDataBinding {
  @NonNull
  public final View notificationDot;

  @NonNull
  public final TextView tabTitle;

  protected TabItemWithNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View notificationDot,
      TextView tabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationDot = notificationDot;
    this.tabTitle = tabTitle;
  }

  @NonNull
  public static TabItemWithNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemWithNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabItemWithNotificationBinding>inflateInternal(inflater, R.layout.tab_item_with_notification, root, attachToRoot, component);
  }

  @NonNull
  public static TabItemWithNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemWithNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabItemWithNotificationBinding>inflateInternal(inflater, R.layout.tab_item_with_notification, null, false, component);
  }

  public static TabItemWithNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabItemWithNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabItemWithNotificationBinding)bind(component, view, R.layout.tab_item_with_notification);
  }
}
