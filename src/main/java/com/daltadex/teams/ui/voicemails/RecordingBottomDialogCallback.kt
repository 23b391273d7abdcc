package com.daltadex.teams.ui.voicemails

/**
 * Implemented by the fragment that opens the recording sheet, to learn when the sheet closes.
 */
interface RecordingBottomDialogCallback {
    fun onDismiss()
}
