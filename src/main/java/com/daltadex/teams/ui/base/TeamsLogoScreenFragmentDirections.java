/*
 * Exposes two global navigation actions for this screen by delegating to
 * NavCallHistoryDetailDirections, so callers reach the meeting disclaimer and calling interstitial
 * destinations without naming that class.
 */
package com.daltadex.teams.ui.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.NavCallHistoryDetailDirections;

public class TeamsLogoScreenFragmentDirections {
  /**
   * Holds only static factories and is never instantiated.
   */
  private TeamsLogoScreenFragmentDirections() {}

  @NonNull
  public static NavCallHistoryDetailDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull DisclaimerInfo infoArg) {
    return NavCallHistoryDetailDirections.actionGlobalMeetingDisclaimerFragment(infoArg);
  }

  @NonNull
  public static NavCallHistoryDetailDirections.ActionGlobalCallingInterstitialFragment
      actionGlobalCallingInterstitialFragment(@Nullable String callIdArg,
      @Nullable String userEmailArg) {
    // Both arguments pass through unchanged and may be null.
    return NavCallHistoryDetailDirections.actionGlobalCallingInterstitialFragment(callIdArg,
        userEmailArg);
  }
}
