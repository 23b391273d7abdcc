package com.daltadex.teams.ui.settings

/**
 * Data class for UI to handle audio recording state.
 */
data class AudioDumpState(val desc: String, val checked: Boolean)
