/*
 * Developer option that switches between the integration and production environments. Its starting
 * state is the view model's integrationEnvEnabled flag, read once at construction. Each switch
 * change writes the flag back, shows and logs the chosen environment, deletes the Firebase
 * registration token, and records the new state.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.ui.settings.SettingsViewModel

class IntegrationEnvDeveloperOption(
    val context: Context,
    val settingsViewModel: SettingsViewModel,
    val notificationManager: NotificationManager
) : DeveloperOption(
    "Integration Environment",
    "Enabled = Integration, Disabled = Production \nNOTE : Restart app in order to switch environment once this toggle is modified",
    settingsViewModel.integrationEnvEnabled
) {

    override fun createCheckedChangeListener() =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            // Toggle value, restart of application is required to take effect
            settingsViewModel.integrationEnvEnabled = isChecked
            // True means integration and false means production, matching the description text;
            // both branches show a toast and log at debug level.
            if (isChecked) {
                Toaster.showLong(context, "Using Integration Environment")
                TeamsLogger.debug("DevOptions", "Using INTEGRATION Environment")
            } else {
                Toaster.showLong(context, "Using Production Environment")
                TeamsLogger.debug("DevOptions", "Using PRODUCTION Environment")
            }
            // Runs on every change in either direction, after the flag is written and the message
            // is shown.
            notificationManager.deleteFirebaseRegistrationToken()
            // Set last, so it reflects the switch only once all earlier steps have returned
            // without throwing.
            state = isChecked
        }

    override fun createClickListener() = View.OnClickListener { }
}
