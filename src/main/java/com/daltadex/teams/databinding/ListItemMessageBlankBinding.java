package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

/**
 * Base binding for list_item_message_blank.
 */
public abstract class ListItemMessageBlankBinding extends androidx.databinding.ViewDataBinding {
  protected ListItemMessageBlankBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  @NonNull
  public static ListItemMessageBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemMessageBlankBinding>inflateInternal(inflater, R.layout.list_item_message_blank, root, attachToRoot, component);
  }
  @NonNull
  public static ListItemMessageBlankBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageBlankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMessageBlankBinding)bind(component, view, R.layout.list_item_message_blank);
  }
}
