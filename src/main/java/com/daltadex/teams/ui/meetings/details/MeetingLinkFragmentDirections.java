/*
 * Offers static factories for the navigation actions available from the meeting link screen; each
 * forwards its arguments unchanged to the matching NavMeetingsDirections factory and returns that
 * result, adding no checks or defaults of its own.
 */
package com.daltadex.teams.ui.meetings.details;

import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.NavMeetingsDirections;

import java.util.UUID;

public class MeetingLinkFragmentDirections {
  /**
   * Private so the class is reached only through its static methods.
   */
  private MeetingLinkFragmentDirections() {
  }

  public static NavMeetingsDirections.ActionMeetingsGlobalCallingInterstitialFragment actionMeetingsGlobalCallingInterstitialFragment(
      String emailAddress, String callUri) {
    return NavMeetingsDirections.actionMeetingsGlobalCallingInterstitialFragment(emailAddress, callUri);
  }

  public static NavMeetingsDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      String personId) {
    return NavMeetingsDirections.actionGlobalContactCardFragment(personId);
  }

  /**
   * The meeting id and call id are passed on in the same order they arrive.
   */
  public static NavMeetingsDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
      UUID meetingId, UUID callId) {
    return NavMeetingsDirections.actionGlobalMeetingContentFragment(meetingId, callId);
  }

  public static NavMeetingsDirections.ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(
      String emailAddress, String callUri) {
    return NavMeetingsDirections.actionGlobalCallingInterstitialFragment(emailAddress, callUri);
  }

  public static NavMeetingsDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      DisclaimerInfo disclaimerInfo) {
    return NavMeetingsDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }
}
