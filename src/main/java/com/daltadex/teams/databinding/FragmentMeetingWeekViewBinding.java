package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.meetingsweek.WeekView;

/**
 * Data binding for R.layout.fragment_meeting_week_view: the meetings toolbar, the week view and the RSVP compose view.
 */
public abstract class FragmentMeetingWeekViewBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView meetingRsvpCompose;

  @NonNull
  public final MeetingsInnerToolbarBinding meetingsToolbarContent;

  @NonNull
  public final WeekView weekView;

  protected FragmentMeetingWeekViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView meetingRsvpCompose,
      MeetingsInnerToolbarBinding meetingsToolbarContent,
      WeekView weekView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingRsvpCompose = meetingRsvpCompose;
    this.meetingsToolbarContent = meetingsToolbarContent;
    this.weekView = weekView;
  }

  @NonNull
  public static FragmentMeetingWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingWeekViewBinding>inflateInternal(inflater, R.layout.fragment_meeting_week_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingWeekViewBinding>inflateInternal(inflater, R.layout.fragment_meeting_week_view, null, false, component);
  }

  public static FragmentMeetingWeekViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingWeekViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeetingWeekViewBinding)bind(component, view, R.layout.fragment_meeting_week_view);
  }
}
