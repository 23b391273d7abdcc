/*
 * Pairs a message ID and content index with its thumbnail, which may be null.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.MessagesListThumbnail
import java.util.UUID

data class VideoThumbnail(
    val messageId: UUID,
    val contentIndex: Long,
    val videoThumbnail: MessagesListThumbnail?
)
