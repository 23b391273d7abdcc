package com.daltadex.teams.ui.meetings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

/**
 * Entry points for navigating away from the meetings week view screen. Only static factories are exposed, and each
 * returns a NavDirections value that a NavController can consume.
 */
public class MeetingsWeekViewFragmentDirections {
  private MeetingsWeekViewFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMeetingWeekViewFragmentToMeetingFragment() {
    return new ActionOnlyNavDirections(R.id.action_meetingWeekViewFragment_to_meetingFragment);
  }
}
