package com.daltadex.teams.ui.voicemails

/**
 * Which voicemail list a page shows; NON_VISUAL is the line without visual voicemail.
 */
enum class VoicemailType {
    INBOX,

    UNREAD,

    SENT,

    TRASH,

    NON_VISUAL
}
