/*
 * Keeps staged attachments keyed by id in insertion order, capped at maximumSize entries (ten by
 * default). Callers add, look up and remove by id, and getAttachments returns a snapshot list in
 * the order keys were first put.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.models.StagedFileDataType

class AttachmentSink<Id, Attachment>(
    private val maximumSize: Int = 10,
) {
    private val sinkMap = LinkedHashMap<Id, Attachment>()

    val allAttachments: LinkedHashMap<Id, Attachment>
        get() = sinkMap

    /**
     * The cap is checked before the put, so at ten entries even replacing an existing id throws;
     * an id whose toString is empty is rejected before that.
     */
    fun putAttachment(stagedFileId: Id, value: Attachment) {
        if (stagedFileId.toString().isEmpty()) {
            throw IllegalArgumentException("Attachment (StagedFileId) can not have an empty/blank value")
        } else if (attachmentCount() == maximumSize) {
            throw IllegalStateException("Files to be attached exceeded maximum size of $maximumSize")
        } else {
            sinkMap[stagedFileId] = value
        }
    }

    fun hasAttachmentOfType(stagedFileDataType: StagedFileDataType): Boolean = sinkMap.values.any {
        (it as? StagedFile)?.dataType == stagedFileDataType
    }

    fun getAttachment(stagedFileId: Id): Attachment? {
        return sinkMap[stagedFileId]
    }

    fun hasAttachment(stagedFileId: Id): Boolean {
        return sinkMap.containsKey(stagedFileId)
    }

    fun removeAttachment(stagedFileId: Id) {
        sinkMap.remove(stagedFileId)
    }

    fun clearAttachments() {
        sinkMap.clear()
    }

    fun attachmentCount() = sinkMap.size

    fun getAttachments() = sinkMap.values.toList()

    fun hasPendingAttachments() = !sinkMap.isEmpty()
}
