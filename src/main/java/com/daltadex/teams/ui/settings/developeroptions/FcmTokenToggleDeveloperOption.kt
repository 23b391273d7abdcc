/*
 * Developer option row whose switch registers or deletes the Firebase registration token through
 * NotificationManager and records the choice in SettingsViewModel.autoRegisterFcmToken. The
 * starting state comes from fcmTokenRegistered, a different property from the one written. The
 * click listener does nothing.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.ui.settings.SettingsViewModel

class FcmTokenToggleDeveloperOption (
    val context: Context,
    val notificationManager: NotificationManager,
    val settingsViewModel: SettingsViewModel
) : DeveloperOption("FCM Token Toggle", "", settingsViewModel.fcmTokenRegistered) {

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                notificationManager.setFirebaseRegistrationToken()
                Toaster.showLong(context, "Registering FCM token")
                settingsViewModel.autoRegisterFcmToken = true
            } else {
                notificationManager.deleteFirebaseRegistrationToken()
                Toaster.showLong(context, "Deleting FCM token")
                settingsViewModel.autoRegisterFcmToken = false
            }

            // State is read from fcmTokenRegistered right after the token call rather than taken
            // from isChecked, so it shows whatever that property reports at that moment.
            state = settingsViewModel.fcmTokenRegistered
        }

    override fun createClickListener(): View.OnClickListener = View.OnClickListener { }
}
