/*
 * Keeps a call's participant list as a tree flattened into one mutable list, so that a
 * RecyclerView adapter can show it row by row and be told exactly which rows were inserted,
 * removed, moved or changed. convertParticipantListGroupToListTree turns a full snapshot of groups
 * into a new tree, caches each group's header in the instance it is called on, and copies that
 * instance's expansion state into the new tree. The returned tree has no callback, so
 * registerUpdateCallBack must be called on it before incremental added, removed, changed and
 * header updates are to be reported. Each handler finds nodes by group type, contact id and parent
 * contact id, edits the list together with the childrenCount and descendantCount counters, and
 * reports the affected positions.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants

import androidx.recyclerview.widget.ListUpdateCallback
import com.daltadex.scf.commonhead.models.ParticipantListGroup
import com.daltadex.scf.commonhead.models.ParticipantListGroupHeader
import com.daltadex.scf.commonhead.models.ParticipantListGroupHeaderChange
import com.daltadex.scf.commonhead.models.ParticipantListGroupType
import com.daltadex.scf.commonhead.models.ParticipantListItem
import com.daltadex.scf.commonhead.models.ParticipantListItemsChange
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.logging.TeamsLogger

/**
 * Rows are kept in pre-order: a node at index i is followed directly by its descendantCount
 * descendants, so its subtree fills i..i+descendantCount. For example, a group at 0 holding
 * participant A with two sub items, then participant B, has descendantCount 4; A sits at 1 with
 * descendantCount 2 and B sits at 4.
 */
class CallParticipantListTree() {
    /**
     * While null, every edit still happens but nothing is reported.
     */
    private var updateCallBack: ListUpdateCallback? = null
    val listTreeNodes = mutableListOf<CallParticipantListTreeNode>()
    /**
     * Filled only by convertParticipantListGroupToListTree and onItemGroupHeaderChange;
     * addGroupNodeWithOrder needs an entry here before it can create a group row.
     */
    private val groupHeaderMap = HashMap<ParticipantListGroupType, ParticipantListGroupHeader>()

    fun registerUpdateCallBack(listUpdateCallback: ListUpdateCallback) {
        updateCallBack = listUpdateCallback
    }

    /**
     * Builds into a separate tree and reports nothing through any callback, so it suits a full
     * rebuild rather than a live edit of this list.
     */
    fun convertParticipantListGroupToListTree(entireList: List<ParticipantListGroup>, inheritExpansionState: Boolean = true): CallParticipantListTree {
        val callParticipantListTree = CallParticipantListTree()
        // After the clear, only group types present in this snapshot can be recreated later by
        // addGroupNodeWithOrder.
        groupHeaderMap.clear()
        for (groupInfo in entireList) {
            TeamsLogger.debug("CallParticipantList", "groupInfo(${groupInfo.groupType}, ${groupInfo.participants.size})")
            groupHeaderMap[groupInfo.groupType] = groupInfo.groupHeader
            // A group with no participants gets no row, but its header is still cached above.
            if (groupInfo.participants.isNotEmpty()) {
                val newGroupTreeNode = callParticipantListTree.addGroupNode(groupInfo.groupType, groupInfo.groupHeader)
                if (inheritExpansionState && newGroupTreeNode is GroupTreeNode) {
                    // The match is made against this instance's old rows through indexOf, so it
                    // depends on GroupTreeNode equality; without a match the new group keeps
                    // isExpanded = true.
                    val foundIndex = listTreeNodes.indexOf(newGroupTreeNode)
                    if (foundIndex >= 0) {
                        val originalState = listTreeNodes[foundIndex]
                        newGroupTreeNode.isExpanded = if (originalState is GroupTreeNode) originalState.isExpanded else true
                    }
                }

                for (participantItem in groupInfo.participants) {
                    // Only two levels are built: sub items of a sub item are not read here.
                    val newParticipantTreeNode = callParticipantListTree.addParticipantItemNode(newGroupTreeNode, groupInfo.groupType, participantItem)
                    if (participantItem.subParticipantListItems.isNotEmpty()) {
                        for (subParticipantItem in participantItem.subParticipantListItems) {
                            callParticipantListTree.addParticipantItemNode(
                                newParticipantTreeNode, groupInfo.groupType, subParticipantItem
                            )
                        }
                        TeamsLogger.debug("CallParticipantList", "subItemInfo(${participantItem.subParticipantListItems.size}, ${participantItem.contactId})")
                    }
                }
            }
        }
        return callParticipantListTree
    }

    /**
     * Appends at the end without notifying, which keeps groups in snapshot order while building.
     */
    private fun addGroupNode(groupType: ParticipantListGroupType, groupHeader: ParticipantListGroupHeader): CallParticipantListTreeNode {
        return GroupTreeNode(parentNode = null, groupType = groupType, groupHeader = groupHeader, isExpanded = true).also {
            listTreeNodes.add(it)
        }
    }

    private fun addParticipantItemNode(
        parentTreeNode: CallParticipantListTreeNode,
        groupType: ParticipantListGroupType,
        participantItem: ParticipantListItem,
    ): CallParticipantListTreeNode {
        // Each new node becomes the last child of its parent.
        val newNode = createParticipantItemNode(parentTreeNode, groupType, participantItem)
        val parentIndex = listTreeNodes.indexOf(parentTreeNode)
        // The insert index is just past the parent's current subtree. For a group at 0 that
        // already holds A at 1 with one sub item at 2 (group descendantCount 2), a new participant
        // lands at 0+2+1 = 3.
        listTreeNodes.add(parentIndex + listTreeNodes[parentIndex].descendantCount + 1, newNode)
        parentTreeNode.childrenCount += 1
        parentTreeNode.descendantCount += 1
        // Every ancestor's subtree grows by one row, so the whole chain up to the group must be
        // bumped, or later index maths would point inside the wrong subtree.
        var ancestorNode = parentTreeNode.parentNode
        while (ancestorNode != null) {
            ancestorNode!!.descendantCount += 1
            ancestorNode = ancestorNode!!.parentNode
        }

        return newNode
    }

    // region of fine granular update functions.
    fun onListItemsAdded(addedChanges: List<ParticipantListItemsChange>) {
        for (addedChange in addedChanges) {
            TeamsLogger.debug("CallParticipantList", "addedChaneInfo(${addedChange.groupType}, ${addedChange.pairedCloudberryContactId})")
            // The parent can be any node, group or participant, whose group type matches and whose
            // contact id equals the change's paired id.
            val parentNode = listTreeNodes.firstOrNull { it.groupType == addedChange.groupType && it.contactId == addedChange.pairedCloudberryContactId }
            if (parentNode != null) {
                addNodeByParentNode(parentNode, addedChange)
            } else {
                // A new group row is only created when the paired id counts as an invalid UUID;
                // otherwise a change whose parent is missing is dropped.
                if (addedChange.pairedCloudberryContactId.isInvalidUuid()) {
                    val groupNewNode = addGroupNodeWithOrder(addedChange.groupType)
                    if (groupNewNode != null) addNodeByParentNode(groupNewNode, addedChange)
                }
            }
        }
    }

    private fun addGroupNodeWithOrder(groupType: ParticipantListGroupType): GroupTreeNode? {
        // Returns null when no header was ever cached for this type, and the caller then skips the
        // change.
        if (groupHeaderMap[groupType] == null) return null
        val newTreeNode = GroupTreeNode(parentNode = null, groupType = groupType, groupHeader = groupHeaderMap[groupType]!!, isExpanded = true)
        val addIndex = when (groupType) {
            ParticipantListGroupType.CallWaiting -> 0
            ParticipantListGroupType.InMeeting -> {
                // Searches backwards for the last CallWaiting row; because participant rows carry
                // their group type, that row ends the whole CallWaiting section. With rows
                // [CallWaiting group, p1, p2, ...], nextIndex() after previous() gives 2, so
                // InMeeting goes in at 3.
                val callWaitingGroupNodeIndex = listTreeNodes.listIterator(listTreeNodes.size).run {
                    var index = -1
                    while (hasPrevious()) {
                        if (previous().groupType == ParticipantListGroupType.CallWaiting) {
                            index = nextIndex()
                            break
                        }
                    }
                    index
                }
                // With no CallWaiting row the index stays -1, so InMeeting is inserted at 0.
                callWaitingGroupNodeIndex + 1
            }
            else -> listTreeNodes.size
        }
        listTreeNodes.add(addIndex, newTreeNode)
        updateCallBack?.onInserted(addIndex, 1)
        return newTreeNode
    }

    /**
     * Each participant is placed first so that its sub items can be sorted under the node that is
     * returned, even when that node already existed.
     */
    private fun addNodeByParentNode(
        parentNode: CallParticipantListTreeNode,
        addedChange: ParticipantListItemsChange
    ) {
        TeamsLogger.debug("CallParticipantList", "parentInfo(${parentNode.contactId}, ${parentNode.childrenCount}, ${parentNode.descendantCount})")
        for (participantItem in addedChange.participants) {
            val newParentNode = addParticipantItemNodeWithOrder(parentNode, addedChange.groupType, participantItem)
            participantItem.subParticipantListItems.forEach {
                addParticipantItemNodeWithOrder(newParentNode, addedChange.groupType, it)
            }
        }
    }

    private fun addParticipantItemNodeWithOrder(
        parentTreeNode: CallParticipantListTreeNode,
        groupType: ParticipantListGroupType,
        participantItem: ParticipantListItem,
    ): CallParticipantListTreeNode {
        // return the node already added with the same contactId under this parent
        var newParticipantTreeNode = listTreeNodes.firstOrNull { it.contactId == participantItem.contactId && it.parentNode == parentTreeNode }
        // Returning the existing node lets repeated additions merge their sub items under it
        // instead of creating duplicate rows.
        if (newParticipantTreeNode != null) {
            TeamsLogger.debug("CallParticipantList", "already added NodeInfo(${participantItem.contactId}, ${parentTreeNode.contactId})")
            return newParticipantTreeNode
        }

        newParticipantTreeNode = createParticipantItemNode(parentTreeNode, groupType, participantItem)

        // find the sorted position.
        val lowerSiblingCount = parentTreeNode.descendantCount
        val parentPosIndex = listTreeNodes.indexOf(parentTreeNode)
        var addOrderIndex = parentPosIndex + 1
        // The scan stops at the first sibling that ranks after the new node, so a new node goes
        // after siblings that compare equal. Each step jumps a sibling plus its own descendants.
        // For a parent at 4 with descendantCount 4 and children at 5 and 7, a node ranking after
        // both moves 5 → 7 → 9 and is inserted at 9.
        while (addOrderIndex <= parentPosIndex + lowerSiblingCount && addOrderIndex < listTreeNodes.size) {
            val curNode = listTreeNodes[addOrderIndex]
            // exclude the group header
            if (curNode !is ParticipantItemTreeNode) break
            val compareResult = curNode.compareTo(newParticipantTreeNode)
            if (compareResult > 0) break
            addOrderIndex += curNode.descendantCount.plus(1)
        }
        TeamsLogger.debug("CallParticipantList", "added to parent, index= $addOrderIndex")
        //add the new node into right position
        listTreeNodes.add(addOrderIndex, newParticipantTreeNode)
        parentTreeNode.childrenCount += 1
        parentTreeNode.descendantCount += 1
        // Only the single new row is reported; its sub items are reported by their own calls.
        updateCallBack?.onInserted(addOrderIndex, 1)

        // update descendant count for all parent nodes.
        var ancestorNode = parentTreeNode.parentNode
        while (ancestorNode != null) {
            ancestorNode!!.descendantCount += 1
            ancestorNode = ancestorNode!!.parentNode
        }
        return newParticipantTreeNode
    }

    fun onListItemsRemoved(removedChanges: List<ParticipantListItemsChange>) {
        for (removeChange in removedChanges) {
            TeamsLogger.debug("CallParticipantList", "removeChangeInfo(${removeChange.groupType}, ${removeChange.pairedCloudberryContactId})")
            for (removeItem in removeChange.participants) {
                // Matches on the parent's contact id rather than the parent node, so a top-level
                // participant is found through its group row's contact id.
                val removedNode = listTreeNodes.firstOrNull { it.groupType == removeChange.groupType && it.contactId == removeItem.contactId && it.parentNode?.contactId == removeChange.pairedCloudberryContactId }
                removeNode(removedNode)
            }
        }
    }

    private fun removeNode(removedNode: CallParticipantListTreeNode?) {
        // A missing node makes the whole removal a no-op.
        removedNode ?: return
        // from removedNode to it's lowest descendant Node.
        val descendantCount = removedNode.descendantCount
        val index = listTreeNodes.indexOf(removedNode)
        // Because of the pre-order layout this sublist is the node and its full subtree, and
        // clear() removes them from listTreeNodes itself.
        val nodesToDelete = listTreeNodes.subList(index, index + descendantCount + 1)
        TeamsLogger.debug("CallParticipantList", "removeNodesInfo($index, ${removedNode.contactId}, ${removedNode.childrenCount}, ${removedNode.descendantCount})")
        nodesToDelete.clear()
        updateCallBack?.onRemoved(index, descendantCount + 1)
        // also notify the parent
        var parentNode = removedNode.parentNode
        if (null != parentNode) {
            TeamsLogger.debug("CallParticipantList", "parentNodeInfo(${parentNode!!.contactId}, ${parentNode.childrenCount}, ${parentNode.descendantCount}")
            // Only the direct parent loses a child, while every ancestor below loses the whole
            // removed subtree.
            parentNode.childrenCount -= 1
            while (parentNode != null) {
                TeamsLogger.debug("CallParticipantList", "ancestorNodeInfo(${parentNode!!.contactId}, ${parentNode!!.childrenCount}, ${parentNode!!.descendantCount})")
                parentNode!!.descendantCount -= 1 + descendantCount
                // A group left with no descendants is removed as well. For example, removing the
                // only participant of a group, which has two sub items, removes three rows, drops
                // the group's descendantCount from 3 to 0 and then removes the group row.
                if (parentNode!! is GroupTreeNode && parentNode!!.descendantCount <= 0) {
                    val parentGroupIndex = listTreeNodes.indexOf(parentNode)
                    if (parentGroupIndex != -1) {
                        listTreeNodes.removeAt(parentGroupIndex)
                        updateCallBack?.onRemoved(parentGroupIndex, 1)
                    }
                }
                parentNode = parentNode!!.parentNode
            }
        }
    }

    fun onListItemsChanged(participantsChanges: List<ParticipantListItemsChange>) {
        for (participantsChange in participantsChanges) {
            TeamsLogger.debug("CallParticipantList", "changeInfo(${participantsChange.groupType}, ${participantsChange.pairedCloudberryContactId})")

            for (changedParticipantItem in participantsChange.participants) {
                changeParticipantItem(participantsChange.groupType, participantsChange.pairedCloudberryContactId, changedParticipantItem)
                changedParticipantItem.subParticipantListItems.forEach {
                    // Sub items are looked up under the changed participant's own contact id, not
                    // under the paired id.
                    changeParticipantItem(participantsChange.groupType, changedParticipantItem.contactId, it)
                }
            }
        }
    }

    private fun changeParticipantItem(groupType: ParticipantListGroupType, pairedDeviceId: String, changedParticipantItem: ParticipantListItem) {
        val changedTreeNode = listTreeNodes.firstOrNull { it.groupType == groupType && it.contactId == changedParticipantItem.contactId && it.parentNode?.contactId == pairedDeviceId }
        TeamsLogger.debug("CallParticipantList", "changeParticipantItem(${changedParticipantItem.contactId}, $pairedDeviceId)")
        // The cast skips group rows and missing matches, so such changes are silently ignored.
        val changedParticipantTreeNode = changedTreeNode as? ParticipantItemTreeNode
        changedParticipantTreeNode?.run {
            val index = listTreeNodes.indexOf(changedParticipantTreeNode)
            TeamsLogger.debug("CallParticipantList", "sortValueChangeInfo(${changedParticipantTreeNode.sortType}, ${changedParticipantTreeNode.sortValue}) " +
                "to (${changedParticipantItem.sortType}, ${changedParticipantItem.sortValue})")
            if (changedParticipantTreeNode.compareWith(changedParticipantItem) == 0) { // if sort value not changed, notify changed here, otherwise will do it after move
                changedParticipantTreeNode.reValueBy(changedParticipantItem)
                updateCallBack?.onChanged(index, 1, "")
            } else {
                moveNode(index, changedParticipantTreeNode, changedParticipantItem)
            }
        }
    }

    // called when 'sort value' changed.
    private fun moveNode(oldNodeIndex: Int, oldNode: ParticipantItemTreeNode, newParticipantItem: ParticipantListItem) {
        // A node with no parent cannot be moved and is left untouched, with no change reported.
        val parentNode = oldNode.parentNode ?: return
        // before
        val parentIndex = listTreeNodes.indexOf(parentNode)
        if (parentIndex == -1) {
            TeamsLogger.warn("CallParticipantList", "index is wrong")
            return
        }
        // Copies the node and its contiguous subtree so that they can be reinserted as one block.
        val oldNodesToMove = mutableListOf<CallParticipantListTreeNode>().apply {
            for (index in oldNodeIndex..oldNodeIndex + oldNode.descendantCount) {
                add(listTreeNodes[index])
            }
        }
        listTreeNodes.removeAll(oldNodesToMove)
        parentNode.childrenCount -= 1
        // Ancestors above the parent are not adjusted because the block is removed and reinserted
        // under the same parent, leaving their sizes unchanged.
        parentNode.descendantCount -= 1 + oldNode.descendantCount

        // after
        var newIndex = parentIndex + 1
        // Same sibling scan as in addParticipantItemNodeWithOrder, but it compares against the
        // incoming item's new sort values, because the node still holds the old ones until
        // reValueBy below.
        while (newIndex <= parentIndex + parentNode.descendantCount && newIndex < listTreeNodes.size) {
            val curNode = listTreeNodes[newIndex]
            // exclude the group header
            if (curNode !is ParticipantItemTreeNode) break
            val compareResult = curNode.compareWith(newParticipantItem)
            if (compareResult > 0) break
            newIndex += curNode.descendantCount + 1
        }
        listTreeNodes.addAll(newIndex, oldNodesToMove)
        parentNode.childrenCount += 1
        parentNode.descendantCount += 1 + oldNode.descendantCount
        // Each moved row is reported as index → index - oldNodeIndex + newIndex; moving later
        // walks the rows from last to first. For oldNodeIndex 2, descendantCount 1 and newIndex 5,
        // the reports are 3 → 6 and then 2 → 5. When newIndex equals oldNodeIndex, no move is
        // reported.
        if (newIndex > oldNodeIndex) {
            for (index in oldNodeIndex + oldNode.descendantCount downTo oldNodeIndex) {
                updateCallBack?.onMoved(index, index - oldNodeIndex + newIndex)
            }
        } else if (newIndex < oldNodeIndex) {
            for (index in oldNodeIndex..oldNodeIndex + oldNode.descendantCount) {
                updateCallBack?.onMoved(index, index - oldNodeIndex + newIndex)
            }
        }
        // After the insert, the moved node sits at newIndex, so its new values are applied and the
        // row is reported changed there.
        val newParticipantTreeNode = listTreeNodes[newIndex] as? ParticipantItemTreeNode
        newParticipantTreeNode?.reValueBy(newParticipantItem)
        updateCallBack?.onChanged(newIndex, 1, "")
    }

    fun onItemGroupHeaderChange(participantListGroupHeaderChange: ParticipantListGroupHeaderChange) {
        TeamsLogger.warn("CallParticipantList", "type= ${participantListGroupHeaderChange.groupType} ")
        // Only the first group row of this type is updated.
        val groupIndex = listTreeNodes.indexOfFirst { it is GroupTreeNode && participantListGroupHeaderChange.groupType == it.groupType }
        if (groupIndex != -1) {
            val group = listTreeNodes[groupIndex] as GroupTreeNode
            group.groupHeader = participantListGroupHeaderChange.groupHeader
            // The cached header is refreshed only when the group row exists; otherwise a later
            // recreated group uses the older cached header.
            groupHeaderMap[participantListGroupHeaderChange.groupType] = participantListGroupHeaderChange.groupHeader
            updateCallBack?.onChanged(groupIndex, 1, "")
        }
    }

    /**
     * Copies the item's display, sort and control fields into a detached node; callers must insert
     * it and update the counters themselves.
     */
    private fun createParticipantItemNode(
        parentNode: CallParticipantListTreeNode,
        groupType: ParticipantListGroupType,
        listItem: ParticipantListItem,
    ): ParticipantItemTreeNode = ParticipantItemTreeNode(
        parentNode = parentNode,
        groupType = groupType,
        contactId = listItem.contactId,
        callId = listItem.callId,
        shouldShowPresence = listItem.shouldShowPresence,
        shouldShowDeviceIcon = listItem.shouldShowDeviceIcon,
        isActiveSpeaker = listItem.isActiveSpeaker,
        avatarIndicatorType = listItem.avatarIndicatorType,
        placeHolderString = listItem.placeholderString,
        mainDisplayElements = listItem.mainDisplayElements,
        subDisplayElements = listItem.subDisplayElements,
        controls = listItem.controls,
        sortType = listItem.sortType,
        sortValue = listItem.sortValue,
        itemType = listItem.itemType,
        hitPositions = listItem.hitPositions,
        accessibilityTitle = listItem.accessibilityTitle
    )
}
