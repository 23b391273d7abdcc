package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.list_item_local_calendar: one device calendar: colour dot, name and toggle; name, colour and checked state are variables.
 */
public abstract class ListItemLocalCalendarBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat calendarToggle;

  @Bindable
  protected int mCalendarColor;

  @Bindable
  protected String mCalendarName;

  @Bindable
  protected boolean mIsChecked;

  protected ListItemLocalCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat calendarToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarToggle = calendarToggle;
  }

  public abstract void setCalendarColor(int calendarColor);

  public int getCalendarColor() {
    return mCalendarColor;
  }

  public abstract void setCalendarName(@Nullable String calendarName);

  @Nullable
  public String getCalendarName() {
    return mCalendarName;
  }

  public abstract void setIsChecked(boolean isChecked);

  public boolean getIsChecked() {
    return mIsChecked;
  }

  @NonNull
  public static ListItemLocalCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLocalCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLocalCalendarBinding>inflateInternal(inflater, R.layout.list_item_local_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLocalCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLocalCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLocalCalendarBinding>inflateInternal(inflater, R.layout.list_item_local_calendar, null, false, component);
  }

  public static ListItemLocalCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLocalCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemLocalCalendarBinding)bind(component, view, R.layout.list_item_local_calendar);
  }
}
