/*
 * Wraps one call as a self-managed Android telecom Connection. The constructor sets the
 * properties, capabilities and VoIP audio mode and shows the call title as a SIP address and
 * caller name, then leaves the connection initializing until setConnectionActive moves it to
 * active. Each telecom callback for answer, reject, disconnect, hold, mute, audio route or
 * incoming UI becomes a TelecomEvent carrying the callId and is passed to
 * WebexTelecomHelper.setTelecomState. The shared WebexTelecomCallInfo supplies the default audio
 * route, which the next audio state callback consumes instead of reporting.
 */
package com.daltadex.teams.appshared.telecom

import android.net.Uri
import android.os.Bundle
import android.telecom.CallAudioState
import android.telecom.Connection
import android.telecom.PhoneAccount
import android.telecom.TelecomManager
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.logging.TeamsLogger

class WebexTelecomConnection(
    val callInfo: WebexTelecomCallInfo,
    private val webexTelecomHelper: WebexTelecomHelper
) : LocalMicrophoneSilenceConnection() {

    /**
     * Starts true, so onShowIncomingCallUi asks the app for its own incoming UI until telecom
     * reports otherwise through onUsingAlternativeUi.
     */
    private var isUsingAlternativeUi: Boolean = true

    init {
        val properties = PROPERTY_SELF_MANAGED
        connectionProperties = properties
        var capabilities = CAPABILITY_MUTE
        // The hold flags come from supportHold as it stands at construction; updateCapabilities
        // can change them later.
        if (callInfo.supportHold) {
            capabilities = capabilities or CAPABILITY_HOLD or CAPABILITY_SUPPORT_HOLD
        }
        setConnectionCapabilities(capabilities)
        audioModeIsVoip = true
        setInitializing()
        TeamsLogger.info(
            "Telecom",
            "init: ${hashCode()} supportHold: ${callInfo.supportHold}"
        )
        setCallInfo()

        setCallMicrophoneSilenceAvailability(true)
    }

    fun updateCapabilities(supportHold: Boolean) {
        TeamsLogger.debug("Telecom", "supportHold: $supportHold")
        // Replaces the whole capability set, so mute is always kept; for example, false leaves
        // only CAPABILITY_MUTE and drops both hold flags.
        val capabilities =
            if (supportHold) CAPABILITY_MUTE or CAPABILITY_HOLD or CAPABILITY_SUPPORT_HOLD else CAPABILITY_MUTE
        setConnectionCapabilities(capabilities)
    }

    fun setConnectionActive() {
        // Calling this again while already active does nothing, so setActive runs once per move
        // into the active state.
        if (state != Connection.STATE_ACTIVE) {
            TeamsLogger.info("Telecom", "SetConnectionActive callId: ${callInfo.callId}")
            setActive()
        }
    }

    private fun setCallInfo() {
        val title = callInfo.title
        val subtitle = callInfo.subtitle
        TeamsLogger.debug("Telecom", "callId: ${callInfo.callId} title:${Strings.sanitizePII(title)} subtitle:${Strings.sanitizePII(subtitle)}")
        // The title becomes the scheme-specific part of a SIP URI, so the address reads "sip:"
        // followed by the title.
        setAddress(Uri.fromParts(PhoneAccount.SCHEME_SIP, title, null), TelecomManager.PRESENTATION_ALLOWED)
        setCallerDisplayName(title, TelecomManager.PRESENTATION_ALLOWED)
    }

    override fun onCallMicrophoneSilenceStateChanged(callSilenced: Boolean) {
        TeamsLogger.debug("Telecom", "callSilenced: $callSilenced")
        webexTelecomHelper.setTelecomState(
            WebexTelecomManager.TelecomEvent.AudioMuteStateChangedByTelecom(callInfo.callId, callSilenced)
        )
    }

    override fun onCallAudioStateChanged(state: CallAudioState?) {
        // Apply the default audio route once; later changes are reported as audio state updates

        if (callInfo.getDefaultAudioRoute() != null && callInfo.getDefaultAudioRoute() != -1) {
            // The route is marked used before setAudioRoute, so any audio state callback that
            // follows is reported to the helper and does not apply the route again.
            val defaultRoute = callInfo.getDefaultAudioRoute()!!
            TeamsLogger.debug("Telecom", "Set default audio route to $defaultRoute")
            callInfo.usedDefaultRoute()
            setAudioRoute(defaultRoute)
        } else {
            TeamsLogger.debug("Telecom", " state:$state, callId: ${callInfo.callId}")
            // A null state is only logged, and no event is sent.
            state?.let {
                webexTelecomHelper.setTelecomState(
                    WebexTelecomManager.TelecomEvent.AudioStateChangedByTelecom(callInfo.callId, it.route, it.isMuted)
                )
            }
        }
    }

    override fun onDisconnect() {
        TeamsLogger.info("Telecom", "callId: ${callInfo.callId}")
        webexTelecomHelper.setTelecomState(WebexTelecomManager.TelecomEvent.CallEndedByTelecom(callInfo.callId))
    }

    override fun onAnswer() {
        TeamsLogger.debug("Telecom", "callId: ${callInfo.callId}")
        webexTelecomHelper.setTelecomState(WebexTelecomManager.TelecomEvent.CallAnsweredByTelecom(callInfo.callId))
    }

    override fun onReject() {
        val callId = callInfo.callId
        TeamsLogger.debug("Telecom", "callId: $callId")
        webexTelecomHelper.setTelecomState(WebexTelecomManager.TelecomEvent.CallRejectedByTelecom(callId))
    }

    override fun onHold() {
        val callId = callInfo.callId
        TeamsLogger.debug("Telecom", "callId: $callId")
        webexTelecomHelper.setTelecomState(WebexTelecomManager.TelecomEvent.HoldCallByTelecom(callId))
    }

    override fun onUnhold() {
        val callId = callInfo.callId
        TeamsLogger.debug("Telecom", "callId: $callId")
        webexTelecomHelper.setTelecomState(WebexTelecomManager.TelecomEvent.UnholdCallByTelecom(callId))
    }

    /**
     * When telecom shows its own UI, this only logs and sends nothing.
     */
    override fun onShowIncomingCallUi() {
        val callId = callInfo.callId
        if (isUsingAlternativeUi) {
            // ask the app to show its own incoming call UI
            webexTelecomHelper.setTelecomState(
                WebexTelecomManager.TelecomEvent.ShowIncomingCallUi(callId, callInfo.title, callInfo.subtitle)
            )
        }
        TeamsLogger.debug("Telecom", " isUsingAlternativeUi:$isUsingAlternativeUi, callId:$callId")
    }

    override fun onUsingAlternativeUi(isUsingAlternativeUi: Boolean) {
        this.isUsingAlternativeUi = isUsingAlternativeUi
    }

    override fun onTrackedByNonUiService(isTracked: Boolean) {
        TeamsLogger.debug("Telecom", " isTracked:$isTracked")
    }

    override fun onStateChanged(state: Int) {
        TeamsLogger.debug("Telecom", " onStateChanged: $state, callId:${callInfo.callId}")
    }

    override fun onCallEvent(event: String?, extras: Bundle?) {
        super.onCallEvent(event, extras)
        TeamsLogger.debug("Telecom", " event: $event, callId:${callInfo.callId} ")
    }

    override fun onSilence() {
        TeamsLogger.debug("Telecom", " onSilence ")
    }
}
