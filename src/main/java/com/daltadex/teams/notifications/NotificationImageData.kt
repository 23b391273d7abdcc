/*
 * Holds a message thumbnail together with its location: conversation id, message id and content
 * index. Equality and hashing use only those three values and ignore the image, so two instances
 * for the same slot count as equal in sets and maps.
 */
package com.daltadex.teams.notifications

import com.daltadex.scf.commonhead.models.MessageThumbnail

class NotificationImageData(val conversationId: String, val messageId: String, val contentIndex: Long, val image: MessageThumbnail) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        // Comparing javaClass means an instance of a different class is never equal, even if it
        // has the same fields.
        if (javaClass != other.javaClass) return false
        other as NotificationImageData

        if (conversationId != other.conversationId || messageId != other.messageId || contentIndex != other.contentIndex) {
            return false
        }

        return true
    }

    /**
     * Hashes the same three fields that equals compares, combined with the usual 31 multiplier, so
     * equal objects always share a hash.
     */
    override fun hashCode(): Int {
        var result = conversationId.hashCode()
        result = 31 * result + messageId.hashCode()
        result = 31 * result + contentIndex.hashCode()
        return result
    }

}
