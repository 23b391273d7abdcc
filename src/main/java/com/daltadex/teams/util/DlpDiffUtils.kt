/*
 * Compares the shared-content entries of two message items position by position and reports
 * whether any entry's main button image type, download state or thumbnail flag differs.
 */
package com.daltadex.teams.util

import com.daltadex.scf.commonhead.models.MessageSharedContentInfo
import com.daltadex.scf.commonhead.models.MessageSharedContentMainButtonImageType
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem

object DlpDiffUtils {

    /**
     * A different number of entries returns false at once; otherwise entries are paired by index,
     * so the same entries in a different order count as unequal, and two items with no shared
     * content compare equal.
     */
    fun areMainButtonImageTypesEqual(oldMessageItem: MessageItem, newMessageItem: MessageItem): Boolean {
        if (getSharedContentFileInfo(oldMessageItem).size != getSharedContentFileInfo(newMessageItem).size) {
            return false
        }
        getSharedContentFileInfo(oldMessageItem).zip(getSharedContentFileInfo(newMessageItem))
            .forEach {
                if (getMainButtonImageType(it.first) != getMainButtonImageType(it.second)
                    || it.first.sharedFileInfo.downloadState != it.second.sharedFileInfo.downloadState
                    || it.first.sharedFileInfo.showAsThumbnail != it.second.sharedFileInfo.showAsThumbnail
                ) {
                    // Because forEach is inline, this return leaves the whole function at the
                    // first differing pair.
                    return false
                }
            }
        return true
    }

    private fun getSharedContentFileInfo(messageItem: MessageItem): List<MessageSharedContentInfo> =
        messageItem.messagesListRow.messageDetails.sharedContentInfo

    private fun getMainButtonImageType(messageSharedContentInfo: MessageSharedContentInfo): MessageSharedContentMainButtonImageType =
        messageSharedContentInfo.sharedFileInfo.mainButtonImageType
}
