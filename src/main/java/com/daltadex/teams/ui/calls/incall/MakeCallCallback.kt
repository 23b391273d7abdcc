/*
 * Choice callback for placing a call: true runs the supplied start action, while false leaves the
 * call to native dialing and records the dial number as pending.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.teams.logging.TeamsLogger

internal class MakeCallCallback(private val startCall: () -> Unit,
                                private val fragment: InCallFragment,
                                private val dialNumber: String) : (Boolean) -> Unit {
    override fun invoke(shouldStartCall: Boolean) {
        if (shouldStartCall) {
            startCall()
        } else {
            TeamsLogger.debug("NativeCall", "User choose native dialing option.")
            fragment.callingViewModel.setPendingCallAssociation(dialNumber)
        }
    }

}
