package com.daltadex.teams;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Directions for the privacy settings graph: three global actions that take no arguments.
 */
public class NavSettingsPrivacyDirections {
  private NavSettingsPrivacyDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalBlockPresenceListFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_blockPresenceListFragment);
  }

  @NonNull
  public static NavDirections actionGlobalBlockPresenceSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_blockPresenceSearchFragment);
  }

  @NonNull
  public static NavDirections actionGlobalBiometricLockScreenIntervalSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_biometricLockScreenIntervalSettingsFragment);
  }
}
