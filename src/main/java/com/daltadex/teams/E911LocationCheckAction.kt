package com.daltadex.teams

import com.daltadex.teams.util.OSUtils

class E911LocationCheckAction(private val activity: TeamsActivity) : () -> Unit {
    override fun invoke() {
        // Nothing happens unless the connection manager asks for E911 location monitoring.
        if (activity.ucConnectionManager.shouldMonitorE911Location()) {
            // Only gate on E911 location access if update location isn't set
            val updateLocationURL = activity.e911DisclaimerViewModel.getE911DisclaimerInfo().updateLocationUrl

            // A non-empty update URL skips both the acknowledgement and the permission dialog.
            if (updateLocationURL.isEmpty()) {
                if (!OSUtils.hasAndroid10()) {
                    // Older than Android 10: acknowledge the prompt directly
                    activity.e911DisclaimerViewModel.acknowledgeE911Prompt(true)
                } else {
                    // Android 10 and up: ask through the emergency permission dialog
                    activity.showEmergencyPermissionDialog()
                }
            }
        }
    }
}
