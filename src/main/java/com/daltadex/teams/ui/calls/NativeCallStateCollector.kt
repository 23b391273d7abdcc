/*
 * Collects the native phone call state and passes each Boolean to the shared call list view model.
 * It does this only after the native call listener was requested and telecom has started.
 */
package com.daltadex.teams.ui.calls

import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.flow.FlowCollector

internal class NativeCallStateCollector(private val callManager: CallManager) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Emissions that arrive before both conditions hold are dropped, not queued.
        if (callManager.requestedNativeCallListener && callManager.settingViewModel.isTelecomStarted()) {
            TeamsLogger.debug(
                "Calling",
                "Native call state changed. hasOngoingNativeCall: $value "
            )
            if (callManager.isUserSigningOrSignedOut()) {
                // Do not notify scf module if user is signing out/signed out
                TeamsLogger.warn("Calling", "user is signing out or signed out, do nothing")
                return
            }
            // Per the log above, true means a native call is ongoing.
            callManager.scfCallListViewModel.nativeCallStateChanged(value)
        }
    }
}
