/*
 * Positive-button callback for the two-button device-login dialog: it approves by passing the
 * current notification with true.
 */
package com.daltadex.teams

import com.daltadex.scf.commonhead.models.DeviceLoginNotification

internal class DeviceLoginPositiveAction(private val activity: TeamsActivity) : () -> Unit {
    override fun invoke() {
        activity.handleApproveDeviceAuthorization(
            activity.deviceLoginDialogDetails.value as DeviceLoginNotification,
            true
        )
    }
}
