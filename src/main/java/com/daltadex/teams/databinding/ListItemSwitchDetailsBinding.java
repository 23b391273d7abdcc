package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binding for list_item_switch_details: a more-menu item with icon and switch.
 */
public abstract class ListItemSwitchDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonView;

  @NonNull
  public final SwitchCompat switchButton;

  protected ListItemSwitchDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonView,
      SwitchCompat switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonView = buttonView;
    this.switchButton = switchButton;
  }

  @NonNull
  public static ListItemSwitchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSwitchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSwitchDetailsBinding>inflateInternal(inflater, R.layout.list_item_switch_details, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSwitchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSwitchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSwitchDetailsBinding>inflateInternal(inflater, R.layout.list_item_switch_details, null, false, component);
  }

  public static ListItemSwitchDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSwitchDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSwitchDetailsBinding)bind(component, view, R.layout.list_item_switch_details);
  }
}
