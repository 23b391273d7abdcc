/*
 * Offers the rooms-list screen the same five shared meetings-graph actions as the room card
 * screen, each a static method that forwards its arguments unchanged to NavMeetingsDirections and
 * returns its result. No instance can be made and no state is held. Anything that validates
 * arguments or sets the action id lives in NavMeetingsDirections, so changes to those actions
 * belong there rather than here.
 */
package com.daltadex.teams.ui.meetings.information;

import androidx.annotation.NonNull;

import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.NavMeetingsDirections;
import com.daltadex.teams.NavMeetingsDirections.ActionGlobalCallingInterstitialFragment;
import com.daltadex.teams.NavMeetingsDirections.ActionGlobalContactCardFragment;
import com.daltadex.teams.NavMeetingsDirections.ActionGlobalMeetingContentFragment;
import com.daltadex.teams.NavMeetingsDirections.ActionGlobalMeetingDisclaimerFragment;
import com.daltadex.teams.NavMeetingsDirections.ActionMeetingsGlobalCallingInterstitialFragment;

import java.util.UUID;

public class RoomsListFragmentDirections {
  private RoomsListFragmentDirections() {
  }

  @NonNull
  public static ActionMeetingsGlobalCallingInterstitialFragment actionMeetingsGlobalCallingInterstitialFragment(
      @NonNull String conversationId, @NonNull String callId) {
    return NavMeetingsDirections.actionMeetingsGlobalCallingInterstitialFragment(conversationId,
        callId);
  }

  @NonNull
  public static ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String personId) {
    return NavMeetingsDirections.actionGlobalContactCardFragment(personId);
  }

  @NonNull
  public static ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
      @NonNull UUID eventId, @NonNull UUID contactId) {
    return NavMeetingsDirections.actionGlobalMeetingContentFragment(eventId, contactId);
  }

  /**
   * Has the same parameters as the method at the top of the class but calls a different factory in
   * NavMeetingsDirections, so the two are not interchangeable.
   */
  @NonNull
  public static ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(
      @NonNull String conversationId, @NonNull String callId) {
    return NavMeetingsDirections.actionGlobalCallingInterstitialFragment(conversationId, callId);
  }

  @NonNull
  public static ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo disclaimerInfo) {
    return NavMeetingsDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }
}
