/*
 * Starts audio playback in an audio row once its content detail arrives.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.teams.ui.messages.ConversationFilesViewModel

internal class PlayAudioContentDetailListener(
    private val viewHolder: MessageContentAdapter.AudioFileContentViewHolder
) : (ConversationFilesViewModel.ContentDetail) -> Unit {
    override fun invoke(contentDetail: ConversationFilesViewModel.ContentDetail) {
        // Playing only when the detail belongs to this row's message and carries a different path
        // keeps a repeated detail with the same path from restarting playback.
        if (viewHolder.messageContentItem.messageId == contentDetail.messageId &&
            viewHolder.binding.voiceClipView.filePath != contentDetail.filePath
        ) {
            viewHolder.binding.voiceClipView.filePath = contentDetail.filePath
            viewHolder.binding.voiceClipView.playAudio()
        }
    }
}
