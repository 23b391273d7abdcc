/*
 * Records which file contents are downloading, keyed by message id plus content index. A
 * ContentDetail added when a download starts can later be matched against a FilePayload for the
 * same item. The map is a ConcurrentHashMap, so individual calls are atomic with respect to each
 * other.
 */
package com.daltadex.teams.ui.messages

import com.daltadex.teams.ui.content.FilePayload
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

open class DownloadTracker {

    private val inProgress = ConcurrentHashMap<ContentDetailKey, ConversationFilesViewModel.ContentDetail>()
    /**
     * Data class equality makes keys built from a ContentDetail and from a FilePayload match when
     * both fields agree. For example, a tracked (id, 2) matches a payload (id, 2) but not (id, 3).
     */
    private data class ContentDetailKey(val messageId: UUID, val contentIndex: Int)

    fun trackDownloads(contentDetail: ConversationFilesViewModel.ContentDetail) {
        // putIfAbsent keeps the first detail for a key, so tracking the same message and index
        // again leaves the stored entry unchanged.
        inProgress.putIfAbsent(getKey(contentDetail), contentDetail)
    }

    fun dropDownloads(contentDetail: ConversationFilesViewModel.ContentDetail) {
        inProgress.remove(getKey(contentDetail))
    }

    open fun isContentDownloading(payload: FilePayload): Boolean {
        return inProgress.containsKey(getKey(payload))
    }

    fun isEmpty(): Boolean {
        return inProgress.isEmpty()
    }

    private fun getKey(key: ConversationFilesViewModel.ContentDetail) =
        ContentDetailKey(key.messageId, key.contentIndex)

    private fun getKey(key: FilePayload) =
        ContentDetailKey(key.messageId, key.contentIndex)
}
