/*
 * Handles a boolean choice. True runs the supplied call starter. False logs the native dialing
 * choice and stores the dial number as a pending call association in the view model.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.teams.logging.TeamsLogger

internal class NativeDialingChoice(
    val startCall: () -> Unit,
    val fragment: TransferCallFragment,
    val dialNumber: String
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            startCall()
        } else {
            TeamsLogger.debug("NativeCall", "User choose native dialing option.")
            fragment.transferCallViewModel.setPendingCallAssociation(dialNumber)
        }
    }
}
