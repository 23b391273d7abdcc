package com.daltadex.teams.ui.sharing

import androidx.lifecycle.ViewModel

/**
 * What the share and forward screens of one activity pass on to the space the user picks: content
 * shared into the app, or a message or meeting recording being forwarded.
 */
class SharingViewModel : ViewModel() {
    var sharedFiles: SharedContent? = null
    var forwardMessageItem: ForwardMessageItem? = null
    var forwardRecordingContainerItem: ForwardRecordingContainerItem? = null

    fun clear() {
        sharedFiles = null
        forwardMessageItem = null
        forwardRecordingContainerItem = null
    }
}
