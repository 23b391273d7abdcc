/*
 * Handles a finished video download for one video row: if the row's download session still matches
 * the content detail, it updates the HLS playlist state and then plays the file from cache.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.teams.ui.messages.ConversationFilesViewModel

internal class DownloadVideoPlayListener(
    private val viewHolder: MessageContentAdapter.VideoMessageViewHolder,
    private val adapter: MessageContentAdapter
) : (ConversationFilesViewModel.ContentDetail) -> Unit {
    override fun invoke(contentDetail: ConversationFilesViewModel.ContentDetail) {
        if (viewHolder.isActiveDownloadSessionValid(contentDetail)) {
            val filePath = contentDetail.filePath
            if (adapter.mobileSettingsViewModel.isHlsEnabled()) {
                if (viewHolder.isHlsPlaylistFile(filePath)) {
                    viewHolder.messageContentItem.setHlsPlaylistUrl(filePath)
                    viewHolder.previewPayload.hlsPlaylistPath = filePath
                } else {
                    // With HLS on but a file that is not a playlist, the payload's playlist path
                    // is overwritten, so a path set earlier does not stay on it.
                    viewHolder.previewPayload.hlsPlaylistPath = ""
                }
            }
            viewHolder.playVideoFromCache(filePath)
        }
    }
}
