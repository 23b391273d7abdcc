/*
 * Keeps an expandable call participant list in sync with incremental updates: groups become parent
 * rows, and participants become child rows in a flat per-group list, where each sub-participant
 * sits directly after the participant it belongs to. A full snapshot rebuilds the tree through
 * setParticipantListGroupToListTree, and the add, remove, change and header callbacks then edit
 * the same listTreeNodes in place. Each edit is followed by the matching fine-grained notify call,
 * so row indices must be read before or after a mutation exactly as the code does. Header-only
 * copies of every group are kept so that groups can reappear once they get participants again.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants.expandableadapter

import com.daltadex.scf.commonhead.models.ParticipantListGroup
import com.daltadex.scf.commonhead.models.ParticipantListGroupHeaderChange
import com.daltadex.scf.commonhead.models.ParticipantListGroupType
import com.daltadex.scf.commonhead.models.ParticipantListItem
import com.daltadex.scf.commonhead.models.ParticipantListItemsChange
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.views.expandablerecyclerview.ChildViewHolder
import com.daltadex.teams.ui.views.expandablerecyclerview.ExpandableRecyclerAdapter
import com.daltadex.teams.ui.views.expandablerecyclerview.ParentViewHolder

/**
 *  Adapter display in call participant list
 */
abstract class BaseCallParticipantListAdapter<PVH : ParentViewHolder<GroupNode, ParticipantNode>, CVH : ChildViewHolder<ParticipantNode>>
    : ExpandableRecyclerAdapter<GroupNode, ParticipantNode, PVH, CVH>(ArrayList()) {

    companion object {
        /**
         * Tag shared by every debug and warn log written from this adapter.
         */
        private const val TAG = "CallParticipantList"
    }

    /**
     * Parent rows in display order; onListItemsAdded, onListItemsRemoved, onListItemsChanged and
     * onItemGroupHeaderChange all find their group by groupType in this list, and the parent
     * positions passed to notify calls are indices into it.
     */
    private val listTreeNodes: MutableList<GroupNode> = mutableListOf()
    /**
     * Latest header for each group type, with participants stripped, kept even for groups not in
     * the tree so a group that was empty can be rebuilt when participants are added.
     */
    private val groupHeaderMap = HashMap<ParticipantListGroupType, ParticipantListGroup>()

    fun setParticipantListGroupToListTree(entireList: List<ParticipantListGroup>) {
        // Full rebuild: earlier nodes are dropped, while groupHeaderMap entries are overwritten
        // per type rather than cleared.
        listTreeNodes.clear()

        entireList.forEach { groupInfo ->
            var groupNode: GroupNode? = null
            // Groups without participants get no parent row but still record their header below.
            if (groupInfo.participants.isNotEmpty()) {
                groupNode = GroupNode(groupInfo).apply {
                    listTreeNodes.add(this)
                }
            }
            TeamsLogger.debug(TAG, "groupInfo(${groupInfo.groupType}, ${groupInfo.participants.size}), ${groupNode?.childList?.size}")

            groupHeaderMap[groupInfo.groupType] = obtainWithoutParticipant(groupInfo)
        }
        setParentList(listTreeNodes, true)
        // Full refresh, because the whole tree was replaced.
        notifyDataSetChanged()
    }

    fun onListItemsAdded(addedChanges: List<ParticipantListItemsChange>) {
        addedChanges.forEach { addedChaneInfo ->
            TeamsLogger.debug(
                TAG,
                "addedChaneInfo(${addedChaneInfo.groupType}, ${addedChaneInfo.pairedCloudberryContactId}, ${addedChaneInfo.participants.size})"
            )

            // Changes for a group type that has no parent row yet take the branch below.
            val groupNodePosition =
                listTreeNodes.indexOfFirst { it.group.groupType == addedChaneInfo.groupType }

            // If the type has no stored header either, the change is dropped silently.
            if (groupNodePosition < 0) {
                // add new header
                groupHeaderMap[addedChaneInfo.groupType]?.let { groupHeader ->
                    val group = obtainWithoutParticipant(groupHeader)
                    // The new participants go into the header copy, not the stored map entry, so
                    // groupHeaderMap stays participant-free.
                    group.participants = addedChaneInfo.participants
                    addGroup(group)
                }
                return@forEach
            }

            val groupNode = listTreeNodes[groupNodePosition]
            // A valid UUID in pairedCloudberryContactId marks the participants as sub-items of the
            // child with that contact id; if that child is not in the group, the whole change is
            // skipped.
            val parent = if (isValidUuid(addedChaneInfo.pairedCloudberryContactId)) {
                groupNode.childList.find { it.item.contactId == addedChaneInfo.pairedCloudberryContactId }
                    ?: return@forEach
            } else {
                groupNode
            }

            addedChaneInfo.participants.forEach { newItem ->
                val participantNode = ParticipantNode(parent, newItem)
                // Insertion point is after every entry that is not greater than the new node, so
                // equal nodes keep their arrival order.
                val pos = groupNode.childList.indexByOrder(participantNode)
                if (pos > 0 || pos <= groupNode.childList.lastIndex) {
                    val dbgPre = groupNode.childList.getOrNull(pos - 1)
                    val dbgNext = groupNode.childList.getOrNull(pos)

                    // A node with the same parent and contact id right before or at the insertion
                    // point counts as a duplicate, and only this participant is skipped.
                    if (dbgPre?.parent == participantNode.parent && dbgPre?.item?.contactId == participantNode.item.contactId ||
                        dbgNext?.parent == participantNode.parent && dbgNext?.item?.contactId == participantNode.item.contactId
                    ) {
                        TeamsLogger.debug(
                            TAG,
                            "try to add duplicate item: (${addedChaneInfo.groupType}, ${participantNode.item.contactId})"
                        )
                        return@forEach
                    }
                }
                groupNode.childList.add(pos, participantNode)
                notifyChildInserted(groupNodePosition, pos)
                // Sub-items go right after their parent row: with the parent at 2 and two
                // sub-items, they land at 3 and 4, each announced separately.
                if (newItem.subParticipantListItems.isNotEmpty()) {
                    // Sorts the list held by newItem in place, before the nodes are created.
                    newItem.subParticipantListItems.sortWith { a, b -> a.compareTo(b) }
                    newItem.subParticipantListItems.forEachIndexed { index, item ->
                        val childParticipantNode = ParticipantNode(participantNode, item)
                        groupNode.childList.add(pos + index + 1, childParticipantNode)
                        notifyChildInserted(groupNodePosition, pos + index + 1)
                    }
                    TeamsLogger.debug(
                        TAG,
                        "add sub item: (${addedChaneInfo.groupType}, ${newItem.contactId}, ${newItem.subParticipantListItems.size})"
                    )
                }
            }
        }
    }

    /**
     * Places a new parent row at its ordered position among the existing groups and announces it.
     */
    private fun addGroup(participantGroup: ParticipantListGroup) {
        val participantGroupNode = GroupNode(participantGroup)
        val pos = listTreeNodes.indexByOrder(participantGroupNode)

        listTreeNodes.add(pos, participantGroupNode)
        notifyParentInserted(pos)
    }

    /**
     * Copies only the type and header, giving a group with no participants.
     */
    private fun obtainWithoutParticipant(source: ParticipantListGroup) =
        ParticipantListGroup().apply {
            groupType = source.groupType
            groupHeader = source.groupHeader
        }

    fun onListItemsRemoved(removedChanges: List<ParticipantListItemsChange>) {
        removedChanges.forEach { removedChanges ->
            TeamsLogger.debug(
                TAG,
                "removeChangeInfo(${removedChanges.groupType}, ${removedChanges.pairedCloudberryContactId})"
            )
            val groupNodePosition =
                listTreeNodes.indexOfFirst { it.group.groupType == removedChanges.groupType }

            if (groupNodePosition < 0) {
                return@forEach
            }

            val groupNode = listTreeNodes[groupNodePosition]

            // Sub-item removal: matches an entry whose parent is the paired participant and whose
            // own contact id matches, and removes only that entry.
            if (isValidUuid(removedChanges.pairedCloudberryContactId)) {   // remove sub
                removedChanges.participants.forEach { removeItem ->
                    val pos = groupNode.childList.indexOfFirst {
                        it.parent is ParticipantNode && (it.parent as ParticipantNode).item.contactId == removedChanges.pairedCloudberryContactId && it.item.contactId == removeItem.contactId
                    }
                    if (pos >= 0) {
                        groupNode.childList.removeAt(pos)
                        notifyChildRemoved(groupNodePosition, pos)
                    }
                }
            } else {
                removedChanges.participants.forEach { removeItem ->
                    val removePos = groupNode.childList.indexOfFirst {
                        // Only top-level entries (parent is a GroupNode) match here, so a sub-item
                        // with the same contact id is not taken for the participant.
                        it.parent is GroupNode && it.item.contactId == removeItem.contactId
                    }
                    if (removePos < 0) {
                        return@forEach
                    }

                    // check remove sub
                    if (removePos == groupNode.childList.lastIndex || groupNode.childList[removePos + 1].parent is GroupNode) {
                        // Nothing follows, or the next row is another top-level participant, so
                        // the participant has no sub-items and is removed alone.
                        groupNode.childList.removeAt(removePos)
                        notifyChildRemoved(groupNodePosition, removePos)
                    } else {
                        val endPos = removePos + 1
                        // Sub-items are removed from the end backwards so the indices not yet
                        // visited stay valid and each notifyChildRemoved gets the row's current
                        // position.
                        for (index in groupNode.childList.lastIndex downTo endPos) {
                            val removeNode = groupNode.childList[index]
                            if (removeNode.parent is ParticipantNode && (removeNode.parent as ParticipantNode).item.contactId == removeItem.contactId) {
                                groupNode.childList.removeAt(index)
                                notifyChildRemoved(groupNodePosition, index)
                            }
                        }
                        // The participant itself goes last; removePos is still correct because
                        // every removal above was at a higher index.
                        groupNode.childList.removeAt(removePos)
                        notifyChildRemoved(groupNodePosition, removePos)
                    }
                }

                // A group emptied by a top-level removal loses its parent row; the sub-item branch
                // never removes the group.
                if (groupNode.childList.size == 0) {
                    listTreeNodes.removeAt(groupNodePosition)
                    notifyParentRemoved(groupNodePosition)
                }
            }
        }
    }

    fun onListItemsChanged(participantsChanges: List<ParticipantListItemsChange>) {
        participantsChanges.forEach { itemChangeInfo ->
            TeamsLogger.debug(
                TAG,
                "itemChangeInfo(${itemChangeInfo.groupType}, ${itemChangeInfo.pairedCloudberryContactId}, ${itemChangeInfo.participants.size})"
            )
            val groupNodePosition =
                listTreeNodes.indexOfFirst { it.group.groupType == itemChangeInfo.groupType }

            if (groupNodePosition < 0) {
                return@forEach
            }

            val groupNode = listTreeNodes[groupNodePosition]
            // Resolves the parent the same way as onListItemsAdded, so only entries under that
            // parent with the same contact id are updated.
            val parent = if (isValidUuid(itemChangeInfo.pairedCloudberryContactId)) {
                groupNode.childList.find { it.item.contactId == itemChangeInfo.pairedCloudberryContactId }
                    ?: return@forEach
            } else {
                groupNode
            }

            itemChangeInfo.participants.forEach { newItem ->
                val itemPosition =
                    groupNode.childList.indexOfFirst { it.parent == parent && it.item.contactId == newItem.contactId }

                if (itemPosition < 0) {
                    return@forEach
                }
                val participantNode = groupNode.childList[itemPosition]
                // The node is updated in place and the row redrawn before any reorder check, so a
                // move keeps the new content.
                participantNode.item = newItem

                notifyChildChanged(groupNodePosition, itemPosition)
                // The move is only needed when the new item breaks the order against its
                // neighbours.
                if (participantNode.needMoveToNewPosition(
                        itemPosition,
                        groupNode.childList
                    )
                ) {
                    var reOrderCount = 0
                    // No following sub-items: the single row is moved by the code after this
                    // block.
                    if (itemPosition == groupNode.childList.size - 1 ||
                        groupNode.childList[itemPosition + 1].parent is GroupNode
                    ) { // already last position. forbid lastIndex out of bounds
                        reOrderCount = 1
                        // collect sub participant items of this node after itemPosition
                    } else if (groupNode.childList[itemPosition + 1].parent is ParticipantNode) {
                        // Sub-items are collected from the rows after the participant until the
                        // next top-level row, keeping their old indices.
                        val backSubItemList = mutableListOf<Pair<Int, ParticipantNode>>()
                        for (index in itemPosition + 1 until groupNode.childList.size) {
                            val subItem = groupNode.childList[index]
                            if (subItem.parent is ParticipantNode &&
                                subItem.parent == participantNode
                            ) {
                                backSubItemList.add(Pair(index, subItem))
                            } else if (subItem.parent is GroupNode) {
                                break
                            }
                        }

                        // Removed from the highest index down so the stored indices stay valid;
                        // the participant is removed after them.
                        for (i in backSubItemList.size - 1 downTo 0) {
                            groupNode.childList.removeAt(backSubItemList[i].first)
                        }
                        val removeItem = groupNode.childList.removeAt(itemPosition)

                        // reinsert the item at its ordered position, its sub items right after it
                        val newPos = groupNode.childList.indexByOrder(removeItem)
                        // The new position is found in the list without the moved rows; the
                        // participant is put back at newPos and its sub-items at newPos + 1
                        // onward, keeping the block together.
                        if (newPos < itemPosition) {
                            groupNode.childList.add(newPos, removeItem)
                            notifyChildMoved(groupNodePosition, itemPosition, newPos)

                            backSubItemList.forEachIndexed { index, item ->
                                groupNode.childList.add(newPos + index + 1, item.second)
                                notifyChildMoved(
                                    groupNodePosition,
                                    item.first,
                                    newPos + index + 1
                                )
                            }
                        } else {
                            groupNode.childList.add(newPos, removeItem)
                            notifyChildMoved(
                                groupNodePosition,
                                itemPosition,
                                newPos + backSubItemList.size
                            )

                            backSubItemList.forEachIndexed { index, item ->
                                groupNode.childList.add(newPos + index + 1, item.second)
                                notifyChildMoved(
                                    groupNodePosition,
                                    itemPosition,
                                    newPos + backSubItemList.size
                                )
                            }
                        }

                        // Skips the single-row move below, since this block already reinserted the
                        // rows.
                        return@forEach
                    }

                    if (reOrderCount > 0) {
                        // Remove, then search the shortened list: e.g. with rows ordered B, C, D
                        // and B now greater than D, removing B leaves C, D, the insert point is 2,
                        // and B moves from 0 to 2.
                        val removeItem = groupNode.childList.removeAt(itemPosition)
                        val newPos = groupNode.childList.indexByOrder(removeItem)
                        groupNode.childList.add(newPos, removeItem)
                        notifyChildMoved(groupNodePosition, itemPosition, newPos)
                    }
                }
            }
        }
    }

    /**
     * detect if the node at [index] is out of order and has to be moved
     */
    private fun ParticipantNode.needMoveToNewPosition(
        index: Int,
        listedSortItem: List<ParticipantNode>
    ): Boolean {
        val listSize = listedSortItem.size

        // Zero or one row can never be out of order.
        return if (listSize <= 1) {
            false
        } else {
            when (index) {
                // The first row is only checked against what follows it; the last row is only
                // checked against the row before it.
                0 -> bigThanNextParticipant(1, listedSortItem)

                listSize - 1 -> compareTo(listedSortItem[listSize - 2]) < 0

                else -> {
                    // Middle rows move if they are greater than the next comparable row or less
                    // than the previous row.
                    bigThanNextParticipant(index + 1, listedSortItem) || compareTo(
                        listedSortItem[index - 1]
                    ) < 0
                }
            }
        }
    }

    /**
     * Checks whether this node is greater than the next row it should be ordered against. A
     * sub-item is compared only with the row at index, and only if that row is also a sub-item. A
     * top-level participant skips sub-item rows and is compared with the first top-level row at or
     * after index: with rows A, a1, a2, B and A at 0, the scan starts at 1 and compares A with B.
     */
    private fun ParticipantNode.bigThanNextParticipant(
        index: Int,
        listedSortItem: List<ParticipantNode>
    ) =
        if (parent is ParticipantNode) {
            (listedSortItem[index].parent is ParticipantNode) &&
                    compareTo(listedSortItem[index]) > 0
        } else {
            var pos = 0
            loop@ for (j in index until listedSortItem.size) {
                if (listedSortItem[j].parent is GroupNode) {
                    pos = j
                    break@loop
                }
            }

            // The scan starts at index 1 or later, so pos still being 0 means no top-level row
            // follows and there is nothing to compare against.
            if (pos > 0) {
                compareTo(listedSortItem[pos]) > 0
            } else {
                false
            }
        }

    fun onItemGroupHeaderChange(participantListGroupHeaderChange: ParticipantListGroupHeaderChange) {
        TeamsLogger.warn(
            TAG,
            "type= ${participantListGroupHeaderChange.groupType} "
        )

        // The stored header is replaced even when the group has no row, so a later add rebuilds
        // the group with this header.
        groupHeaderMap[participantListGroupHeaderChange.groupType] = ParticipantListGroup().apply {
            groupType = participantListGroupHeaderChange.groupType
            groupHeader = participantListGroupHeaderChange.groupHeader
        }

        val updateGroupHeaderIndex =
            listTreeNodes.indexOfFirst { participantListGroupHeaderChange.groupType == it.group.groupType }
        // Only a visible group changes its header on screen; the parent row is redrawn in place.
        if (updateGroupHeaderIndex != -1) {
            listTreeNodes[updateGroupHeaderIndex].group.groupHeader =
                participantListGroupHeaderChange.groupHeader
            notifyParentChanged(updateGroupHeaderIndex)
        }
    }

    /**
     * Returns the first index holding an element greater than item, or size if none: in [1, 3, 5],
     * item 3 gives 2 and item 6 gives 3.
     */
    private fun <T : Comparable<T>> MutableList<T>.indexByOrder(item: T) =
        indexOfFirst { it > item }.takeIf { it >= 0 } ?: this.size

    override fun getChildViewType(parentPosition: Int, childPosition: Int): Int {
        // Maps a parent index and child index to the node in listTreeNodes and hands the choice of
        // view type to the subclass.
        return getChildViewType(listTreeNodes[parentPosition].childList[childPosition])
    }

    abstract fun getChildViewType(child: ParticipantNode): Int

    fun expandParentAll() {
        // Expands every group currently in listTreeNodes, by parent index.
        for (i in listTreeNodes.indices) {
            expandParent(i)
        }
    }
}
