/*
 * Dismiss-request callback for the two-button device-login dialog: it passes the current
 * notification with true, so it approves.
 */
package com.daltadex.teams

import com.daltadex.scf.commonhead.models.DeviceLoginNotification

internal class DeviceLoginThirdAction(private val activity: TeamsActivity) : () -> Unit {
    override fun invoke() {
        activity.handleApproveDeviceAuthorization(
            activity.deviceLoginDialogDetails.value as DeviceLoginNotification,
            true
        )
    }
}
