package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.scf.commonhead.models.MeetingRoomCardModel;
import com.daltadex.teams.R;

/**
 * Data binding for R.layout.meeting_room_info_list: the room info model variable.
 */
public abstract class MeetingRoomInfoListBinding extends ViewDataBinding {
  @Bindable
  protected MeetingRoomCardModel mMeetingRoomInfoModel;

  protected MeetingRoomInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMeetingRoomInfoModel(@Nullable MeetingRoomCardModel meetingRoomInfoModel);

  @Nullable
  public MeetingRoomCardModel getMeetingRoomInfoModel() {
    return mMeetingRoomInfoModel;
  }

  @NonNull
  public static MeetingRoomInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRoomInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingRoomInfoListBinding>inflateInternal(inflater, R.layout.meeting_room_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingRoomInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRoomInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingRoomInfoListBinding>inflateInternal(inflater, R.layout.meeting_room_info_list, null, false, component);
  }

  public static MeetingRoomInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingRoomInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingRoomInfoListBinding)bind(component, view, R.layout.meeting_room_info_list);
  }
}
