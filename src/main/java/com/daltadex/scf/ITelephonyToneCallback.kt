package com.daltadex.scf

/**
 * Both methods have empty default bodies, so implementers override only the ones they need.
 */
interface ITelephonyToneCallback {
    fun startTone(callId: String, type: ToneType, pcmRawList: ArrayList<PcmRaw>) {}
    fun stopTone(callId: String, type: ToneType) {}
}
