package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binding for list_item_more_details: a more-menu item with icon, name and unread badge.
 */
public abstract class ListItemMoreDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonName;

  @NonNull
  public final ImageView buttonView;

  @NonNull
  public final View itemUnreadBadge;

  protected ListItemMoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonName,
      ImageView buttonView,
      View itemUnreadBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonName = buttonName;
    this.buttonView = buttonView;
    this.itemUnreadBadge = itemUnreadBadge;
  }

  @NonNull
  public static ListItemMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMoreDetailsBinding>inflateInternal(inflater, R.layout.list_item_more_details, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMoreDetailsBinding>inflateInternal(inflater, R.layout.list_item_more_details, null, false, component);
  }

  public static ListItemMoreDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMoreDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMoreDetailsBinding)bind(component, view, R.layout.list_item_more_details);
  }
}
