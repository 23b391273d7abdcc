/*
 * Keeps at most one callback for each message ID and content index pair, stored under a single
 * joined string key. Calling add again for the same pair replaces the earlier callback. Callers
 * register with add, look up with get or contains, and drop entries with remove or clear.
 */
package com.daltadex.teams.ui.messages.nativemessages

import java.util.HashMap
import java.util.UUID

/**
 * Relates a (messageId, index) to a callback that is called back later with
 * the associated video thumbnail detail.
 */
internal class VideoThumbnailMap {
    private val map = HashMap<String, (VideoThumbnail) -> Unit>()

    /**
     * Joins the UUID text and the index with a hyphen, so index 2 gives "<uuid>-2".
     */
    private fun generateVideoThumbnailKey(messageId: UUID, contentIndex: Int): String {
        return "$messageId-$contentIndex"
    }

    /**
     * Returns null when no callback is stored for the pair.
     */
    operator fun get(messageId: UUID, contentIndex: Int): ((VideoThumbnail) -> Unit)? {
        val key = generateVideoThumbnailKey(messageId, contentIndex)
        return map[key]
    }

    fun contains(messageId: UUID, contentIndex: Int): Boolean {
        val key = generateVideoThumbnailKey(messageId, contentIndex)
        return map.containsKey(key)
    }

    fun add(messageId: UUID, contentIndex: Int, callback: (VideoThumbnail) -> Unit) {
        val key = generateVideoThumbnailKey(messageId, contentIndex)
        map[key] = callback
    }

    fun remove(messageId: UUID, contentIndex: Int) {
        val key = generateVideoThumbnailKey(messageId, contentIndex)
        map.remove(key)
    }

    fun clear() {
        map.clear()
    }
}
