package com.daltadex.scf

/**
 * Tone the core asks ITelephonyToneCallback to play; UNDEFINED while none plays.
 */
enum class ToneType {
    UNDEFINED
}
