/*
 * Builds argument-free navigation directions for three actions leaving the messaging settings
 * screen; each wraps one R.id action constant in ActionOnlyNavDirections, whose argument bundle is
 * empty.
 */
package com.daltadex.teams.ui.settings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

@SuppressWarnings("ALL")
public class MessagingSettingsFragmentDirections {
  private MessagingSettingsFragmentDirections() {
  }

  /**
   * The R.id constant names must match the action ids declared in the navigation resource, or this
   * fails to compile.
   */
  public static NavDirections actionMessagingSettingsFragmentToSendReducedFileSizeSettingsFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_messagingSettingsFragment_to_SendReducedFileSizeSettingsFragment);
  }

  public static NavDirections actionMessageingSettingsFragmentToVoiceClipsSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_messageingSettingsFragment_to_VoiceClipsSettingsFragment);
  }

  public static NavDirections actionMessageingSettingsFragmentToArchivedTeamsFragment() {
    return new ActionOnlyNavDirections(R.id.action_messageingSettingsFragment_to__ArchivedTeamsFragment);
  }
}
