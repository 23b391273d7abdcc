/*
 * Provides this call-in numbers screen with the same set of forwarding navigation actions, each
 * delegating to the matching static method of NavMeetingsDirections. The method names and
 * parameters match that class, so any change there must be mirrored here.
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

public class MeetingContainerGlobalCallInNumbersFragmentDirections {
  /**
   * The private constructor prevents instances, because the class only exposes static factory
   * methods.
   */
  private MeetingContainerGlobalCallInNumbersFragmentDirections() {
  }

  @NonNull
  public static ActionMeetingsGlobalCallingInterstitialFragment actionMeetingsGlobalCallingInterstitialFragment(
      @Nullable String conversationId, @Nullable String callType) {
    // Both nullable strings are passed straight through, and this method applies no checks or
    // defaults.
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
    // The UUIDs are annotated non-null but forwarded without a runtime check.
    return NavMeetingsDirections.actionGlobalMeetingContentFragment(containerId, conversationId);
  }

  @NonNull
  public static ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(
      @Nullable String conversationId, @Nullable String callType) {
    // This shares its parameters with actionMeetingsGlobalCallingInterstitialFragment but targets
    // a different method and returns ActionGlobalCallingInterstitialFragment.
    return NavMeetingsDirections.actionGlobalCallingInterstitialFragment(conversationId, callType);
  }

  @NonNull
  public static ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @Nullable DisclaimerInfo disclaimerInfo) {
    return NavMeetingsDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }
}
