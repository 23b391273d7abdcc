package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import com.daltadex.teams.R;
import com.daltadex.teams.meetingscalendar.CalendarView;
import com.daltadex.teams.ui.views.WebexProgressBar;

/**
 * Data binding for R.layout.fragment_meetings: the meetings toolbar, app bar with the month calendar, and the meeting list.
 */
public abstract class FragmentMeetingsBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final WebexProgressBar emptyMeetingListProgressBar;

  @NonNull
  public final AppBarLayout meetingAppBar;

  @NonNull
  public final RecyclerView meetingList;

  @NonNull
  public final ComposeView meetingListCompose;

  @NonNull
  public final MeetingsInnerToolbarBinding meetingsToolbarContent;

  protected FragmentMeetingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendar,
      WebexProgressBar emptyMeetingListProgressBar,
      AppBarLayout meetingAppBar,
      RecyclerView meetingList,
      ComposeView meetingListCompose,
      MeetingsInnerToolbarBinding meetingsToolbarContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.emptyMeetingListProgressBar = emptyMeetingListProgressBar;
    this.meetingAppBar = meetingAppBar;
    this.meetingList = meetingList;
    this.meetingListCompose = meetingListCompose;
    this.meetingsToolbarContent = meetingsToolbarContent;
  }

  @NonNull
  public static FragmentMeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingsBinding>inflateInternal(inflater, R.layout.fragment_meetings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingsBinding>inflateInternal(inflater, R.layout.fragment_meetings, null, false, component);
  }

  public static FragmentMeetingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeetingsBinding)bind(component, view, R.layout.fragment_meetings);
  }
}
