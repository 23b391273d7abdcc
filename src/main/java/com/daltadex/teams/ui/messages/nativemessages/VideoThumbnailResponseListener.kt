/*
 * Logs each video thumbnail response and passes its videoThumbnail value to the row's view holder,
 * which loads it into the video row.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.teams.logging.TeamsLogger

internal class VideoThumbnailResponseListener(
    private val viewHolder: MessageContentAdapter.VideoMessageViewHolder
) : (VideoThumbnail) -> Unit {
    override fun invoke(videoThumbnail: VideoThumbnail) {
        TeamsLogger.debug("VideoThumbnail", "Video thumbnail lambda response: $videoThumbnail")
        viewHolder.loadVideoThumbnail(videoThumbnail.videoThumbnail)
    }
}
