/*
 * Copies download progress into a video row's progress bar, but only when the view holder accepts
 * the update as valid, so rejected updates leave the bar unchanged.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.teams.ui.messages.ConversationFilesViewModel

internal class DownloadVideoProgressListener(
    private val viewHolder: MessageContentAdapter.VideoMessageViewHolder
) : (ConversationFilesViewModel.ContentDownloadProgress) -> Unit {
    override fun invoke(downloadProgress: ConversationFilesViewModel.ContentDownloadProgress) {
        if (viewHolder.isDownloadProgressValid(downloadProgress)) {
            viewHolder.binding.videoDownloadingPb.progress = downloadProgress.progress
        }
    }
}
