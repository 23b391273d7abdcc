package com.daltadex.teams.ui.calls

/**
 * The active speaker shown in the speaking bubble; an empty name hides the bubble.
 */
data class SpeakingBubbleInfo(
    val displayName: String = "",
    val contactId: String = ""
)
