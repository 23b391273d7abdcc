/*
 * Close callback for the ECM auth dialog, delegating to its view model.
 */
package com.daltadex.teams

internal class EcmDialogCloseAction(private val activity: TeamsActivity) : () -> Unit {
    override fun invoke() {
        activity.ecmOptionsViewModel.closeECMDialog()
    }
}
