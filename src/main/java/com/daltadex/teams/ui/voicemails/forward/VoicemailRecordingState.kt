package com.daltadex.teams.ui.voicemails.forward

/**
 * State of the record-a-voicemail panel.
 */
enum class VoicemailRecordingState {
    IDLE,

    PLAYING,

    STOPPED,

    FINISHED
}
