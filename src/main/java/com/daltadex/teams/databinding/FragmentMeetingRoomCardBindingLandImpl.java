package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Landscape binding of R.layout.fragment_meeting_room_card: no layout-land variant is written, so it binds the same
 * views as FragmentMeetingRoomCardBindingImpl.
 */
public class FragmentMeetingRoomCardBindingLandImpl extends FragmentMeetingRoomCardBindingImpl {
  public FragmentMeetingRoomCardBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
