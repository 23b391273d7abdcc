/*
 * Zero-argument callback that passes its stored alert to the fragment's cancel handler when
 * invoked.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.scf.commonhead.models.MessageBoxAlert

internal class AlertCancelAction(private val fragment: InCallFragment,
                                 private val alert: MessageBoxAlert) : () -> Unit {
    override fun invoke() {
        fragment.handleAlertCancelAction(alert)
    }

}
