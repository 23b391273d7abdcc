/*
 * Provides the single navigation action from device notification settings to notification channel
 * settings, which carries no arguments and wraps only the action id.
 */
package com.daltadex.teams.ui.settings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class DeviceNotificationsSettingsFragmentDirections {
  private DeviceNotificationsSettingsFragmentDirections() {
  }

  public static NavDirections actionDeviceNotificationSettingsFragmentToNotificationChannelSettingsFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_deviceNotificationSettingsFragment_to_notificationChannelSettingsFragment);
  }
}
