package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import com.daltadex.scf.commonhead.models.Meeting;
import com.daltadex.teams.R;

/**
 * Data binding for R.layout.list_item_meeting: one meeting card: colour, title, time, location, status, recurrence and content state.
 */
public abstract class ListItemMeetingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calendarColorItem;

  @NonNull
  public final ConstraintLayout cardContent;

  @NonNull
  public final ImageView meetingContentState;

  @NonNull
  public final TextView meetingHubListItemLocation;

  @NonNull
  public final ImageView meetingHubListItemRecurring;

  @NonNull
  public final TextView meetingHubListItemStatus;

  @NonNull
  public final TextView meetingHubListItemTime;

  @NonNull
  public final TextView meetingHubListItemTitle;

  @NonNull
  public final MaterialCardView meetingItemCard;

  @Bindable
  protected String mMeetingTime;

  @Bindable
  protected int mCalendarColor;

  @Bindable
  protected Meeting mMeeting;

  protected ListItemMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView calendarColorItem,
      ConstraintLayout cardContent,
      ImageView meetingContentState,
      TextView meetingHubListItemLocation,
      ImageView meetingHubListItemRecurring,
      TextView meetingHubListItemStatus,
      TextView meetingHubListItemTime,
      TextView meetingHubListItemTitle,
      MaterialCardView meetingItemCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarColorItem = calendarColorItem;
    this.cardContent = cardContent;
    this.meetingContentState = meetingContentState;
    this.meetingHubListItemLocation = meetingHubListItemLocation;
    this.meetingHubListItemRecurring = meetingHubListItemRecurring;
    this.meetingHubListItemStatus = meetingHubListItemStatus;
    this.meetingHubListItemTime = meetingHubListItemTime;
    this.meetingHubListItemTitle = meetingHubListItemTitle;
    this.meetingItemCard = meetingItemCard;
  }

  public abstract void setMeetingTime(@Nullable String meetingTime);

  @Nullable
  public String getMeetingTime() {
    return mMeetingTime;
  }

  public abstract void setCalendarColor(int calendarColor);

  public int getCalendarColor() {
    return mCalendarColor;
  }

  public abstract void setMeeting(@Nullable Meeting meeting);

  @Nullable
  public Meeting getMeeting() {
    return mMeeting;
  }

  @NonNull
  public static ListItemMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMeetingBinding>inflateInternal(inflater, R.layout.list_item_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMeetingBinding>inflateInternal(inflater, R.layout.list_item_meeting, null, false, component);
  }

  public static ListItemMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMeetingBinding)bind(component, view, R.layout.list_item_meeting);
  }
}
