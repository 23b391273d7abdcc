/*
 * OK-button callback for the single-button device-login alert: it approves by passing the current
 * notification with true.
 */
package com.daltadex.teams

import com.daltadex.scf.commonhead.models.DeviceLoginNotification

internal class DeviceLoginOkAction(private val activity: TeamsActivity) : () -> Unit {
    override fun invoke() {
        activity.handleApproveDeviceAuthorization(
            activity.deviceLoginDialogDetails.value as DeviceLoginNotification,
            true
        )
    }
}
