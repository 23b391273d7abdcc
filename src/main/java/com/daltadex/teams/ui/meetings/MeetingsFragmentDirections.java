package com.daltadex.teams.ui.meetings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

/**
 * Entry points for navigating away from the meetings list screen. Only static factories are exposed, and each
 * returns a NavDirections value that a NavController can consume.
 */
public class MeetingsFragmentDirections {
  private MeetingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMeetingFragmentToMeetingWeekViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_meetingFragment_to_meetingWeekViewFragment);
  }
}
