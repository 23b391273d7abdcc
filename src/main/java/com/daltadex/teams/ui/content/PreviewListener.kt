package com.daltadex.teams.ui.content

/**
 * Told by the paged preview adapter when the first page of a preview has its image.
 */
interface PreviewListener {
    fun onPreviewReady()
}
