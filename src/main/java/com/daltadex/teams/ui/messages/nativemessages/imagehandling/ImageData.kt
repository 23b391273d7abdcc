/*
 * Identifies one image inside a message by conversation, message and content position, carrying
 * its thumbnail for display.
 */
package com.daltadex.teams.ui.messages.nativemessages.imagehandling

import com.daltadex.scf.commonhead.models.MessagesListThumbnail

class ImageData(
        val conversationId: String,
        val messageId: String,
        val contentIndex: Long,
        val image: MessagesListThumbnail) {

    /**
     * Equality ignores the thumbnail, so two entries for the same content position match even when
     * their images differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (javaClass != other.javaClass) return false
        val otherFile = other as ImageData
        if (conversationId != otherFile.conversationId ||
                messageId != otherFile.messageId ||
                contentIndex != otherFile.contentIndex) {
            return false
        }
        return true
    }

}
