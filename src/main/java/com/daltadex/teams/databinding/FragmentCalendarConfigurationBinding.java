package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.fragment_calendar_configuration: the calendar permission panels, the calendar heading and the calendar list.
 */
public abstract class FragmentCalendarConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final ListItemLocalCalendarPermissionsSelectorBinding calendarPermissionContainer;

  @NonNull
  public final ListItemLocalCalendarPermissionsSettingsBinding calendarPermissionSettingsContainer;

  @NonNull
  public final ConstraintLayout calendarSettingsMainContainer;

  @NonNull
  public final TextView calendarText;

  @NonNull
  public final RecyclerView meetingsCalendarSelectorRecyclerview;

  @NonNull
  public final ListItemNoLocalCalendarsBinding noCalendarsContainer;

  @Bindable
  protected OnClickListener mLoadMocksClickListener;

  protected FragmentCalendarConfigurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemLocalCalendarPermissionsSelectorBinding calendarPermissionContainer,
      ListItemLocalCalendarPermissionsSettingsBinding calendarPermissionSettingsContainer,
      ConstraintLayout calendarSettingsMainContainer,
      TextView calendarText,
      RecyclerView meetingsCalendarSelectorRecyclerview,
      ListItemNoLocalCalendarsBinding noCalendarsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarPermissionContainer = calendarPermissionContainer;
    this.calendarPermissionSettingsContainer = calendarPermissionSettingsContainer;
    this.calendarSettingsMainContainer = calendarSettingsMainContainer;
    this.calendarText = calendarText;
    this.meetingsCalendarSelectorRecyclerview = meetingsCalendarSelectorRecyclerview;
    this.noCalendarsContainer = noCalendarsContainer;
  }

  public abstract void setLoadMocksClickListener(@Nullable OnClickListener loadMocksClickListener);

  @Nullable
  public OnClickListener getLoadMocksClickListener() {
    return mLoadMocksClickListener;
  }

  @NonNull
  public static FragmentCalendarConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarConfigurationBinding>inflateInternal(inflater, R.layout.fragment_calendar_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarConfigurationBinding>inflateInternal(inflater, R.layout.fragment_calendar_configuration, null, false, component);
  }

  public static FragmentCalendarConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarConfigurationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCalendarConfigurationBinding)bind(component, view, R.layout.fragment_calendar_configuration);
  }
}
