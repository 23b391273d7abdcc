package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

/**
 * Data binding for R.layout.fragment_meeting_room_card: room card header with cover image and toolbar, and the room info list; name, status and device flag are variables.
 */
public abstract class FragmentMeetingRoomCardBinding extends ViewDataBinding {
  @Nullable
  public final AppBarLayout appBar;

  @NonNull
  public final WebexProgressBar emptyMeetingRoomProgressBar;

  @NonNull
  public final NestedScrollView headerScroll;

  @NonNull
  public final ImageView meetingRoomCardCoverImage;

  @NonNull
  public final ConstraintLayout meetingRoomCardHeader;

  @NonNull
  public final Toolbar meetingRoomCardToolbar;

  @NonNull
  public final MeetingRoomInfoListBinding meetingRoomInfoList;

  @NonNull
  public final LinearLayout toolbarTitleContainer;

  @Bindable
  protected String mName;

  @Bindable
  protected boolean mRoomHasDevice;

  @Bindable
  protected String mRoomStatus;

  protected FragmentMeetingRoomCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      WebexProgressBar emptyMeetingRoomProgressBar,
      NestedScrollView headerScroll,
      ImageView meetingRoomCardCoverImage,
      ConstraintLayout meetingRoomCardHeader,
      Toolbar meetingRoomCardToolbar,
      MeetingRoomInfoListBinding meetingRoomInfoList,
      LinearLayout toolbarTitleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.emptyMeetingRoomProgressBar = emptyMeetingRoomProgressBar;
    this.headerScroll = headerScroll;
    this.meetingRoomCardCoverImage = meetingRoomCardCoverImage;
    this.meetingRoomCardHeader = meetingRoomCardHeader;
    this.meetingRoomCardToolbar = meetingRoomCardToolbar;
    this.meetingRoomInfoList = meetingRoomInfoList;
    this.toolbarTitleContainer = toolbarTitleContainer;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setRoomHasDevice(boolean roomHasDevice);

  public boolean getRoomHasDevice() {
    return mRoomHasDevice;
  }

  public abstract void setRoomStatus(@Nullable String roomStatus);

  @Nullable
  public String getRoomStatus() {
    return mRoomStatus;
  }

  @NonNull
  public static FragmentMeetingRoomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingRoomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingRoomCardBinding>inflateInternal(inflater, R.layout.fragment_meeting_room_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingRoomCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingRoomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingRoomCardBinding>inflateInternal(inflater, R.layout.fragment_meeting_room_card, null, false, component);
  }

  public static FragmentMeetingRoomCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingRoomCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeetingRoomCardBinding)bind(component, view, R.layout.fragment_meeting_room_card);
  }
}
