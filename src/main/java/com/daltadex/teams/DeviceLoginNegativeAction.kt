/*
 * Negative-button callback for the device-login dialog: it rejects by passing the current
 * notification with false to handleApproveDeviceAuthorization.
 */
package com.daltadex.teams

import com.daltadex.scf.commonhead.models.DeviceLoginNotification

internal class DeviceLoginNegativeAction(private val activity: TeamsActivity) : () -> Unit {
    override fun invoke() {
        activity.handleApproveDeviceAuthorization(
            activity.deviceLoginDialogDetails.value as DeviceLoginNotification,
            false
        )
    }
}
