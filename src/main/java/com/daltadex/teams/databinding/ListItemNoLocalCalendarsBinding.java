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
 * Data binding for R.layout.list_item_no_local_calendars: a root view only.
 */
public abstract class ListItemNoLocalCalendarsBinding extends ViewDataBinding {
  protected ListItemNoLocalCalendarsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemNoLocalCalendarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNoLocalCalendarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNoLocalCalendarsBinding>inflateInternal(inflater, R.layout.list_item_no_local_calendars, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNoLocalCalendarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNoLocalCalendarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemNoLocalCalendarsBinding>inflateInternal(inflater, R.layout.list_item_no_local_calendars, null, false, component);
  }

  public static ListItemNoLocalCalendarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNoLocalCalendarsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemNoLocalCalendarsBinding)bind(component, view, R.layout.list_item_no_local_calendars);
  }
}
