/*
 * Builds the general settings screen's two argument-less actions, each an ActionOnlyNavDirections
 * that wraps an action id from R.
 */
package com.daltadex.teams.ui.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class GeneralSettingsFragmentDirections {
  /**
   * Private constructor keeps this static factory holder from being instantiated.
   */
  private GeneralSettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGeneralSettingsFragmentToAppearanceSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_generalSettingsFragment_to_appearanceSettingsFragment);
  }

  @NonNull
  public static NavDirections actionGeneralSettingsFragmentToLandingScreenFragment() {
    return new ActionOnlyNavDirections(R.id.action_generalSettingsFragment_to_landingScreenFragment);
  }
}
