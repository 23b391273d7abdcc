/*
 * Boolean callback that sends a media error metric, always tagged as camera not authorized, with
 * the received flag passed through unchanged.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.scf.commonhead.models.MessageOKButtonType

internal class HandleSpecificAlertCallback(private val fragment: InCallFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        fragment.callControlViewModel.sendMediaErrorNotificationMetrics(
            MessageOKButtonType.CameraNotAuthorized,
            value
        )
    }
}
