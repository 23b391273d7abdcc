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
 * Data binding for R.layout.list_item_local_calendar_header: the account name heading a group of calendars.
 */
public abstract class ListItemLocalCalendarHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView displayName;

  protected ListItemLocalCalendarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView displayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayName = displayName;
  }

  @NonNull
  public static ListItemLocalCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLocalCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLocalCalendarHeaderBinding>inflateInternal(inflater, R.layout.list_item_local_calendar_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLocalCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLocalCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLocalCalendarHeaderBinding>inflateInternal(inflater, R.layout.list_item_local_calendar_header, null, false, component);
  }

  public static ListItemLocalCalendarHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLocalCalendarHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemLocalCalendarHeaderBinding)bind(component, view, R.layout.list_item_local_calendar_header);
  }
}
