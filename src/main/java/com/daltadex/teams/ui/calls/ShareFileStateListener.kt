package com.daltadex.teams.ui.calls

/**
 * Told by [ShareContentService] how a local content share goes.
 */
interface ShareFileStateListener {
    fun onStateChange(state: ShareFileState)
    fun onSummaryChange(summary: String)
    fun onStartFileShareTimeOut()
}
