package com.daltadex.teams.ui.settings

/**
 * The title and message the shared layer gives for an audio dump notice.
 */
data class AudioDumpDialogItems(val title: String, val message: String)
