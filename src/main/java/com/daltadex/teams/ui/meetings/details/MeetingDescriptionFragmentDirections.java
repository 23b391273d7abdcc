/*
 * Static factories for the navigation actions the meeting description screen can start; each
 * passes its arguments unchanged to the same-named factory on NavMeetingsDirections and returns
 * its result, so argument checks happen there.
 */
package com.daltadex.teams.ui.meetings.details;

import androidx.annotation.NonNull;

import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.NavMeetingsDirections;

import java.util.UUID;

@SuppressWarnings("unchecked")
public class MeetingDescriptionFragmentDirections {
  /**
   * Private so the class is never instantiated and serves only as a holder for the static
   * factories.
   */
  private MeetingDescriptionFragmentDirections() {
  }

  /**
   * This and the calling interstitial factory below take the same two Strings, callUri then
   * username, yet name different actions, so both the method and the argument order must be chosen
   * with care.
   */
  @NonNull
  public static NavMeetingsDirections.ActionMeetingsGlobalCallingInterstitialFragment actionMeetingsGlobalCallingInterstitialFragment(
      @NonNull String callUri, @NonNull String username) {
    return NavMeetingsDirections.actionMeetingsGlobalCallingInterstitialFragment(callUri, username);
  }

  @NonNull
  public static NavMeetingsDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String personId) {
    return NavMeetingsDirections.actionGlobalContactCardFragment(personId);
  }

  @NonNull
  public static NavMeetingsDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
      @NonNull UUID startingItemId, @NonNull UUID spaceId) {
    // Both ids are UUIDs, so startingItemId must come before spaceId or the destination receives
    // them swapped.
    return NavMeetingsDirections.actionGlobalMeetingContentFragment(startingItemId, spaceId);
  }

  @NonNull
  public static NavMeetingsDirections.ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(
      @NonNull String callUri, @NonNull String username) {
    return NavMeetingsDirections.actionGlobalCallingInterstitialFragment(callUri, username);
  }

  @NonNull
  public static NavMeetingsDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo disclaimerInfo) {
    return NavMeetingsDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }
}
