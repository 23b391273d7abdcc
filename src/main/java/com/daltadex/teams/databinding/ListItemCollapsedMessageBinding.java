package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.daltadex.teams.R;

/**
 * Base binding for list_item_collapsed_message.
 */
public abstract class ListItemCollapsedMessageBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected android.view.View.OnClickListener mMessageClickListener;
  protected ListItemCollapsedMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setMessageClickListener(@Nullable android.view.View.OnClickListener MessageClickListener);
  @Nullable
  public android.view.View.OnClickListener getMessageClickListener() {
    return mMessageClickListener;
  }
  @NonNull
  public static ListItemCollapsedMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemCollapsedMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemCollapsedMessageBinding>inflateInternal(inflater, R.layout.list_item_collapsed_message, root, attachToRoot, component);
  }
  @NonNull
  public static ListItemCollapsedMessageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemCollapsedMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCollapsedMessageBinding)bind(component, view, R.layout.list_item_collapsed_message);
  }
}
