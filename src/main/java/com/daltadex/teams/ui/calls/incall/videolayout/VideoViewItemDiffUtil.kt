/*
 * Tells a RecyclerView DiffUtil how two snapshots of VideoItemInfo lists relate. It matches items
 * by class and by contactId, using csi as well when both sides have one, and it decides on content
 * equality from a fixed set of display fields. A null list counts as empty.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import androidx.recyclerview.widget.DiffUtil

class VideoViewItemDiffUtil(oldList: List<VideoItemInfo>?, newList: List<VideoItemInfo>?) :
        DiffUtil.Callback() {
    private var mOldList = oldList
    private var mNewList = newList

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItemInfo = mOldList?.get(oldItemPosition)
        val newItemInfo = mNewList?.get(newItemPosition)
        // If either item is null, the items are reported as different.
        if (oldItemInfo != null && newItemInfo != null) {
            if (oldItemInfo.javaClass != newItemInfo.javaClass) {
                return false
            }
            // csi is compared only when both values are non-zero. For example, old csi 0 and new
            // csi 5 with the same contactId match, but csi 5 and csi 6 do not.
            val isCsiOrContactIdSame = if (oldItemInfo.csi != 0L && newItemInfo.csi != 0L) {
                (oldItemInfo.contactId == newItemInfo.contactId) &&
                (oldItemInfo.csi == newItemInfo.csi)
            } else (oldItemInfo.contactId == newItemInfo.contactId)

            return isCsiOrContactIdSame
        }
        return false
    }

    override fun getOldListSize(): Int {
        return mOldList?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return mNewList?.size ?: 0
    }

    /**
     * Only the fields below are compared. A change limited to another field, such as csi, counts
     * as unchanged content and triggers no rebind.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        var oldItem = mOldList?.get(oldItemPosition)
        var newItem = mNewList?.get(newItemPosition)
        return (oldItem?.participantDevice == (newItem?.participantDevice)
                && oldItem?.streamType == newItem?.streamType
                && oldItem?.hasVideo == newItem?.hasVideo
                && oldItem?.isActiveSpeaker == (newItem?.isActiveSpeaker)
                && oldItem?.isSharing == newItem?.isSharing
                && oldItem?.audioState == newItem?.audioState
                && oldItem?.displayName == newItem?.displayName
                && oldItem?.labelWithIcon == newItem?.labelWithIcon
                && oldItem?.raiseHandButton == (newItem?.raiseHandButton)
                && oldItem?.isMirrored == (newItem?.isMirrored))
    }

    /**
     * The payload pairs the old and new item, so the binder can compare them; either one may be
     * null.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldItem = mOldList?.get(oldItemPosition)
        val newItem = mNewList?.get(newItemPosition)
        return Pair(oldItem, newItem)
    }
}
