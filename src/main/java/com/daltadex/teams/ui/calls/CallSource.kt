package com.daltadex.teams.ui.calls

/**
 * Entries keep declaration order; reordering them changes their ordinals.
 */
enum class CallSource {
    CALL_IN,

    CALL_ME,

    ROOM_SYSTEM,

    PHONE,

    PHONE_VIDEO_ONLY,

    // Named by the interstitial's audio-option and join branches.
    NO_AUDIO,

    VOIP,

    JOIN_BY_COMPUTER
}
