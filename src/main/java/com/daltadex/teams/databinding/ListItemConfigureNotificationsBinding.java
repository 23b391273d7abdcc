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

/**
 * Data binding for R.layout.list_item_configure_notifications: a notification settings row with an optional divider line.
 */
public abstract class ListItemConfigureNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.TextView name;

  @Bindable
  protected java.lang.String mNameText;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @Bindable
  protected java.lang.Boolean mIsLineVisible;

  protected ListItemConfigureNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View line, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.name = name;
  }

  public abstract void setNameText(@Nullable java.lang.String nameText);

  @Nullable
  public java.lang.String getNameText() {
    return mNameText;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setIsLineVisible(@Nullable java.lang.Boolean isLineVisible);

  @Nullable
  public java.lang.Boolean getIsLineVisible() {
    return mIsLineVisible;
  }

  @NonNull
  public static ListItemConfigureNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemConfigureNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemConfigureNotificationsBinding>inflateInternal(inflater, R.layout.list_item_configure_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemConfigureNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemConfigureNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemConfigureNotificationsBinding>inflateInternal(inflater, R.layout.list_item_configure_notifications, null, false, component);
  }

  public static ListItemConfigureNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemConfigureNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemConfigureNotificationsBinding)bind(component, view, R.layout.list_item_configure_notifications);
  }
}
