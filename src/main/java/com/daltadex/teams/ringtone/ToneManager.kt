/*
 * Passes core-framework tone start and stop callbacks to UcmTonePlayer, logging each, and sends
 * the player's stop reasons back to the core framework.
 */
package com.daltadex.teams.ringtone

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.ITelephonyToneCallback
import com.daltadex.scf.PcmRaw
import com.daltadex.scf.ToneType
import com.daltadex.scf.UcmToneStopReason
import com.daltadex.teams.logging.TeamsLogger
import java.util.ArrayList

open class ToneManager(
    private val coreFramework: CoreFramework,
    private val ucmTonePlayer: UcmTonePlayer,
) : ITelephonyToneCallback {

    init {
        // Registered at construction, so every reason the player reports, including a refused
        // start, reaches the framework.
        ucmTonePlayer.setStopToneReasonListener { callId, type, stopReason ->
            coreFramework.setUCMToneStopReason(callId, type, stopReason)
        }
    }

    override fun startTone(callId: String, type: ToneType, pcmRawList: ArrayList<PcmRaw>) {
        val size = pcmRawList.size
        TeamsLogger.info("Ringtone", "callId: $callId, type: $type, pcms size: $size")
        ucmTonePlayer.startTone(callId, type, pcmRawList)
    }

    override fun stopTone(callId: String, type: ToneType) {
        TeamsLogger.info("Ringtone", "callId: $callId, type: $type")
        // callId and type are only logged; the player stops whatever it is playing.
        ucmTonePlayer.stopTone()
    }
}
