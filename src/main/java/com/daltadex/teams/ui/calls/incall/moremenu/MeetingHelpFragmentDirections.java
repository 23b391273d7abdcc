package com.daltadex.teams.ui.calls.incall.moremenu;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class MeetingHelpFragmentDirections {
  private MeetingHelpFragmentDirections() {
  }

  /**
   * Opens the send-feedback screen.
   */
  @NonNull
  public static NavDirections actionMeetingHelpFragmentToSendFeedbackFragment() {
    return new ActionOnlyNavDirections(R.id.action_meetingHelpFragment_to_sendFeedbackFragment);
  }

}
