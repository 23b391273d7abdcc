/*
 * Per-call ringer start and stop callbacks; both default to doing nothing.
 */
package com.daltadex.scf

interface ITelephonyRingerCallback {
    fun startRinger(callId: String, type: RingerType) {}
    fun stopRinger(callId: String, type: RingerType) {}
}
