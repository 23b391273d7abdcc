/*
 * Gives this screen typed navigation actions by forwarding each call to the same-named static
 * method of NavMeetingsDirections and returning that action unchanged. Every method has the
 * signature of its counterpart, so callers here use the shared action types without referring to
 * NavMeetingsDirections directly.
 */
package com.daltadex.teams.ui.meetingcontent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.NavMeetingsDirections;
import com.daltadex.teams.NavMeetingsDirections.ActionGlobalCallingInterstitialFragment;
import com.daltadex.teams.NavMeetingsDirections.ActionGlobalContactCardFragment;
import com.daltadex.teams.NavMeetingsDirections.ActionGlobalMeetingContentFragment;
import com.daltadex.teams.NavMeetingsDirections.ActionGlobalMeetingDisclaimerFragment;
import com.daltadex.teams.NavMeetingsDirections.ActionMeetingsGlobalCallingInterstitialFragment;

import java.util.UUID;

public class MeetingContainerDescriptionFragmentDirections {
  /**
   * The private constructor prevents instances, because the class only exposes static factory
   * methods.
   */
  private MeetingContainerDescriptionFragmentDirections() {
  }

  @NonNull
  public static ActionMeetingsGlobalCallingInterstitialFragment actionMeetingsGlobalCallingInterstitialFragment(
      @Nullable String conversationId, @Nullable String callType) {
    // Both nullable strings are passed through unchecked. Any validation is left to
    // NavMeetingsDirections.
    return NavMeetingsDirections.actionMeetingsGlobalCallingInterstitialFragment(conversationId, callType);
  }

  @NonNull
  public static ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @Nullable String personId) {
    return NavMeetingsDirections.actionGlobalContactCardFragment(personId);
  }

  @NonNull
  public static ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
      @NonNull UUID containerId, @NonNull UUID conversationId) {
    // Both UUIDs are marked non-null but are forwarded without a check here.
    return NavMeetingsDirections.actionGlobalMeetingContentFragment(containerId, conversationId);
  }

  @NonNull
  public static ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(
      @Nullable String conversationId, @Nullable String callType) {
    // This shares its parameters with actionMeetingsGlobalCallingInterstitialFragment but calls a
    // separate method and returns a different action type.
    return NavMeetingsDirections.actionGlobalCallingInterstitialFragment(conversationId, callType);
  }

  @NonNull
  public static ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @Nullable DisclaimerInfo disclaimerInfo) {
    return NavMeetingsDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }
}
