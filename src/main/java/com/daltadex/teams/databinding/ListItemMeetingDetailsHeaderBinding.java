/*
 * Declares typed references to the eleven views of list_item_meeting_details_header and two
 * bindable view models: a MeetingDetailsHeaderViewModel and a MeetingDetailsViewModel. Each has an
 * abstract setter and a getter that returns its protected field, which is null until assigned.
 * Static inflate and bind factories pass this layout id to ViewDataBinding. The overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.appshared.meetings.details.MeetingDetailsViewModel;
import com.daltadex.teams.ui.meetings.details.MeetingDetailsHeaderViewModel;

public abstract class ListItemMeetingDetailsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calendarColor;

  @NonNull
  public final LinearLayout calendarContainer;

  @NonNull
  public final TextView calendarTitle;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView meetingDate;

  @NonNull
  public final TextView meetingDetailSubject;

  @NonNull
  public final TextView meetingForwardedInfo;

  @NonNull
  public final TextView meetingLocation;

  @NonNull
  public final TextView meetingTimeText;

  @NonNull
  public final TextView person;

  @NonNull
  public final ImageView recurringIcon;

  /**
   * The two view models are separate variables; each can be set alone and is read back through its
   * own getter.
   */
  @Bindable
  protected MeetingDetailsHeaderViewModel mVm;

  @Bindable
  protected MeetingDetailsViewModel mMeetingDetailViewModel;

  /**
   * The views arrive already located and are each assigned once to a final field, following the
   * parameter order.
   */
  protected ListItemMeetingDetailsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView calendarColor, LinearLayout calendarContainer,
      TextView calendarTitle, View line1, TextView meetingDate, TextView meetingDetailSubject,
      TextView meetingForwardedInfo, TextView meetingLocation, TextView meetingTimeText,
      TextView person, ImageView recurringIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarColor = calendarColor;
    this.calendarContainer = calendarContainer;
    this.calendarTitle = calendarTitle;
    this.line1 = line1;
    this.meetingDate = meetingDate;
    this.meetingDetailSubject = meetingDetailSubject;
    this.meetingForwardedInfo = meetingForwardedInfo;
    this.meetingLocation = meetingLocation;
    this.meetingTimeText = meetingTimeText;
    this.person = person;
    this.recurringIcon = recurringIcon;
  }

  /**
   * Abstract, so this class only declares the variable and the subclass decides how a new value is
   * stored and rebound.
   */
  public abstract void setVm(@Nullable MeetingDetailsHeaderViewModel vm);

  @Nullable
  public MeetingDetailsHeaderViewModel getVm() {
    return mVm;
  }

  public abstract void setMeetingDetailViewModel(@Nullable
      MeetingDetailsViewModel meetingDetailViewModel);

  @Nullable
  public MeetingDetailsViewModel getMeetingDetailViewModel() {
    return mMeetingDetailViewModel;
  }

  /**
   * root supplies layout params for the inflated views, and with attachToRoot true they are also
   * added to it.
   */
  @NonNull
  public static ListItemMeetingDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeetingDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMeetingDetailsHeaderBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_meeting_details_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMeetingDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeetingDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is detached until a caller
    // adds it.
    return ViewDataBinding.<ListItemMeetingDetailsHeaderBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_meeting_details_header, null, false, component);
  }

  @NonNull
  public static ListItemMeetingDetailsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeetingDetailsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from list_item_meeting_details_header, or the cast to this type fails.
    return (ListItemMeetingDetailsHeaderBinding)bind(component, view, com.daltadex.teams.R.layout.list_item_meeting_details_header);
  }
}
