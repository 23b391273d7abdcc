/*
 * Maps each telecom event onto call manager state and call controls. A hold sets the connection on
 * hold. With exactly one call, it also records the call as held and reports the native phone
 * ringing, then off hook. An unhold clears that record, reports idle and turns step-away off. A
 * mute mismatch toggles mute through the call's view model, and an active connection reports an
 * audio session activation.
 */
package com.daltadex.teams.ui.calls

import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.MediaSystemEventType
import com.daltadex.teams.appshared.telecom.WebexTelecomManager
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.flow.FlowCollector

internal class TelecomEventCollector(private val callManager: CallManager) :
    FlowCollector<WebexTelecomManager.TelecomEvent> {
    override suspend fun emit(value: WebexTelecomManager.TelecomEvent) {
        when (value) {
            is WebexTelecomManager.TelecomEvent.HoldCallByTelecom -> {
                callManager.webexTelecomHelper.setTelecomState(
                    WebexTelecomManager.TelecomEvent.SetConnectionOnHold(
                        value.callId
                    )
                )
                TeamsLogger.info("Telecom", "HoldCallByTelecom ${value.callId}")
                // Runs only with a single tracked call. With two or more calls the connection is
                // still set on hold, but nothing else changes.
                if (callManager.callIdList.size == 1) {
                    callManager.callOnHoldByTelecom.add(value.callId)
                    callManager.onNativePhoneRing()
                    callManager.onNativePhoneOffHook()
                    callManager.audioDeviceConnectionManager.callIsOnHold()
                }
            }
            is WebexTelecomManager.TelecomEvent.AudioMuteStateChangedByTelecom -> {
                val callInfo = callManager.getCallInfo(value.callId)
                if (callInfo != null) {
                    // Only handle when the audio mute state changed by Telecom is not consistent with the current state
                    if (callInfo.isAudioMuted != value.muted) {
                        // Sent only when states differ. For example, if telecom reports muted=true
                        // while callInfo says false, the control fires. Nothing happens if the
                        // call has no view model in the map.
                        callManager.callViewModelMap[value.callId]?.callControlAction(
                            ButtonControlType.AudioMuted
                        )
                    }

                }
            }

            is WebexTelecomManager.TelecomEvent.UnholdCallByTelecom -> {
                TeamsLogger.info("Telecom", "UnHoldCall")
                // An unknown call id returns early, leaving the hold record and native phone state
                // untouched.
                if (!callManager.callIdList.contains(value.callId)) {
                    return
                }
                callManager.callOnHoldByTelecom.remove(value.callId)
                callManager.onNativePhoneIdle()
                callManager.callViewModelMap[value.callId]?.callControlAction(ButtonControlType.StepAwayOff)
            }
            is WebexTelecomManager.TelecomEvent.ConnectionIsActive -> {
                TeamsLogger.info("Telecom", "ConnectionIsActive: start audio capture")
                callManager.scfCallListViewModel.notifyForMediaSystemEvent(
                    listOf(),
                    MediaSystemEventType.AudioSessionActivate
                )
            }
        }
    }
}
