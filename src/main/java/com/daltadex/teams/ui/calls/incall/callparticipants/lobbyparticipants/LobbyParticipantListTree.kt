/*
 * Keeps a lobby participant tree as one flat list in depth-first order. Each node is followed
 * directly by its descendantCount descendants, so list indices can be reported to a RecyclerView
 * through ListUpdateCallback. convertLobbyParticipantListGroupToListTree builds a fresh tree from
 * a full snapshot by appending pre-sorted nodes, with no notifications. After that,
 * onListItemsAdded, onListItemsRemoved and onListItemsChanged apply incremental changes in place
 * and report each insertion, removal and rebind. Group nodes are roots, participants are their
 * children and sub participants sit one level lower; each insert or removal walks the parent chain
 * to keep childrenCount and descendantCount in step with the list.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants.lobbyparticipants

import androidx.recyclerview.widget.ListUpdateCallback
import com.daltadex.scf.commonhead.models.LobbyAvatarType
import com.daltadex.scf.commonhead.models.LobbyParticipantListGroup
import com.daltadex.scf.commonhead.models.LobbyParticipantListGroupHeader
import com.daltadex.scf.commonhead.models.LobbyParticipantListGroupType
import com.daltadex.scf.commonhead.models.LobbyParticipantListItem
import com.daltadex.scf.commonhead.models.LobbyParticipantListItemsChange
import com.daltadex.scf.commonhead.models.ParticipantAvatarIndicatorType
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

private const val TAG = "LobbyParticipantList"

class LobbyParticipantListTree {
    /**
     * Optional; while it is null the tree still changes but no positions are reported.
     */
    private var updateCallback: ListUpdateCallback? = null
    /**
     * Backing list in depth-first order: a node's subtree runs from its own index through its
     * index plus descendantCount, which every insert and removal below relies on.
     */
    private val mutableListTreeNodes: MutableList<LobbyParticipantListTreeNode> = mutableListOf()
    /**
     * Returns the same backing list typed read-only, so it reflects later changes, and the
     * positions sent to updateCallback are indices into it.
     */
    val listTreeNodes: List<LobbyParticipantListTreeNode> get() = mutableListTreeNodes

    // for displaying header when no participants exist in a group list
    private val groupHeaderMap: HashMap<LobbyParticipantListGroupType, LobbyParticipantListGroupHeader> =
        hashMapOf()

    /**
     * Only the incremental methods report through this callback; the snapshot build below never
     * does.
     */
    fun registerUpdateCallback(listUpdateCallback: ListUpdateCallback) {
        updateCallback = listUpdateCallback
    }

    /**
     * Sorts each group's participants and their sub participants in place by sortValue, which
     * mutates the input lists, then appends them to a new tree in that order. Headers are stored
     * in this instance's groupHeaderMap, cleared first, while the nodes go into the returned tree.
     * Groups with no participants get a header entry but no node.
     */
    fun convertLobbyParticipantListGroupToListTree(entireList: List<LobbyParticipantListGroup>): LobbyParticipantListTree {
        val resListTree = LobbyParticipantListTree()
        groupHeaderMap.clear()

        for (group in entireList) {
            TeamsLogger.debug(TAG, "group(${group.groupType}, participants size: ${group.participants.size})")
            
            groupHeaderMap[group.groupType] = group.groupHeader

            if (group.participants.isNotEmpty()) {
                val groupNode = resListTree.addGroupNode(group.groupType, group.groupHeader)
                // Sorting before appending is what keeps siblings ordered, because
                // addLobbyParticipantItemNode always places a child last.
                group.participants.sortBy { it.sortValue }
                for (participant in group.participants) {
                    val parentNode = resListTree.addLobbyParticipantItemNode(groupNode, group.groupType, participant)
                    if (participant.subParticipantListItems.isNotEmpty()) {
                        participant.subParticipantListItems.sortBy { it.sortValue }
                        for (subParticipant in participant.subParticipantListItems) {
                            resListTree.addLobbyParticipantItemNode(parentNode, group.groupType, subParticipant)
                        }
                        TeamsLogger.debug(TAG, "subItem(subParticipant size: ${participant.subParticipantListItems.size}, ${participant.contactId})")
                    }
                }
            }
        }

        return resListTree
    }

    private fun addGroupNode(groupType: LobbyParticipantListGroupType, groupHeader: LobbyParticipantListGroupHeader): LobbyParticipantListTreeNode {
        val resTreeNode = LobbyGroupTreeNode(null, groupType, groupHeader)
        mutableListTreeNodes.add(resTreeNode)
        return resTreeNode
    }

    private fun addLobbyParticipantItemNode(parentTreeNode: LobbyParticipantListTreeNode, groupType: LobbyParticipantListGroupType, lobbyParticipantItem: LobbyParticipantListItem)
            : LobbyParticipantListTreeNode {
        val resTreeNode = createLobbyParticipantItemNode(parentTreeNode, groupType, lobbyParticipantItem)
        val parentNodeIndex = mutableListTreeNodes.indexOf(parentTreeNode)
        // Index right after the parent's whole subtree, making the node its last child; e.g. a
        // group at 0 holding one participant with one sub has descendantCount 2, so the next
        // participant lands at 3.
        val addingIndex = parentNodeIndex + mutableListTreeNodes[parentNodeIndex].descendantCount + 1
        mutableListTreeNodes.add(addingIndex, resTreeNode)
        parentTreeNode.childrenCount++
        parentTreeNode.descendantCount++

        var upperNode: LobbyParticipantListTreeNode? = parentTreeNode.parentNode
        // Every ancestor above the parent gains one descendant too; without this, later index
        // arithmetic would land inside another subtree.
        while (upperNode != null) {
            upperNode.descendantCount++
            upperNode = upperNode.parentNode
        }

        return resTreeNode
    }
    
    /**
     * Adds each participant under parentNode in sorted position, then its sub participants under
     * the node returned for it, which may be an existing node when the participant was already
     * present. Sub items are not pre-sorted here because ordered insertion places them.
     */
    private fun addNodeByParentNode(parentNode: LobbyParticipantListTreeNode, addedChange: LobbyParticipantListItemsChange) {
        TeamsLogger.debug(TAG, "parentInfo(${parentNode.contactId}, child count: ${parentNode.childrenCount}, descendant count: ${parentNode.descendantCount})")
        
        val addedParticipants = addedChange.participants
        for (addedParticipant in addedParticipants) {
            val parentNode = addLobbyParticipantItemNodeWithOrder(parentNode, addedChange.groupType, addedParticipant)
            addedParticipant.subParticipantListItems.iterator().forEach { items ->
                addLobbyParticipantItemNodeWithOrder(parentNode, addedChange.groupType, items)
            }
        }
    }

    private fun addLobbyParticipantItemNodeWithOrder(parentTreeNode: LobbyParticipantListTreeNode, groupType: LobbyParticipantListGroupType, participantItem: LobbyParticipantListItem)
            : LobbyParticipantListTreeNode {
        // A node with the same contactId under the same parent counts as a duplicate and is
        // returned untouched, without notification, so repeated adds do not double rows.
        val alreadyNode = mutableListTreeNodes.find { it.contactId == participantItem.contactId && it.parentNode == parentTreeNode }
        if (alreadyNode != null) {
            TeamsLogger.debug(TAG, "already added NodeInfo(contactId: ${participantItem.contactId}, parentId: ${parentTreeNode.contactId})")
            return alreadyNode
        }

        val newNode = createLobbyParticipantItemNode(parentTreeNode, groupType, participantItem)

        // findout index to add node
        val parentNodeIndex = mutableListTreeNodes.indexOf(parentTreeNode)
        // Example: parent at 3 with descendantCount 4 and two children at 4 and 6, each with one
        // sub; if neither compares greater, index goes 4, 6, 8 and stops since 8 exceeds 3 + 4, so
        // the node becomes the last child.
        var index = parentNodeIndex + 1
        // step over whole child subtrees until a child sorts after the new node
        while (index <= parentNodeIndex + parentTreeNode.descendantCount && index < mutableListTreeNodes.size) {
            val checkedItem = mutableListTreeNodes[index]
            // A non-item node or a child whose compareTo against the new node is positive ends the
            // scan and the new node goes before it; a child comparing equal stays ahead of it.
            if (checkedItem !is LobbyParticipantItemTreeNode || checkedItem.compareTo(newNode) > 0) {
                break
            }
            index += checkedItem.descendantCount + 1
        }
        TeamsLogger.debug(TAG, "added to parent, index= $index")

        mutableListTreeNodes.add(index, newNode)
        parentTreeNode.childrenCount++
        parentTreeNode.descendantCount++
        updateCallback?.onInserted(index, 1)
        // parentNodeIndex is still correct because the insertion point always lies after the
        // parent; the parent row is reported changed since its childrenCount has changed.
        updateCallback?.onChanged(parentNodeIndex, 1, "")

        var upperNode: LobbyParticipantListTreeNode? = parentTreeNode.parentNode
        while (upperNode != null) {
            upperNode.descendantCount++
            upperNode = upperNode.parentNode
        }

        return newNode
    }

    /**
     * Returns null when no header was recorded for the type, and headers are recorded only by
     * convertLobbyParticipantListGroupToListTree on this instance. Group nodes are roots, so no
     * counts change.
     */
    private fun addGroupNodeWithOrder(groupType: LobbyParticipantListGroupType): LobbyGroupTreeNode? {
        val groupHeader = groupHeaderMap[groupType] ?: return null
        val newNode = LobbyGroupTreeNode(null, groupType, groupHeader)

        // findout index to add node
        val index: Int = when (groupType) {
            LobbyParticipantListGroupType.Internal -> 0
            LobbyParticipantListGroupType.External -> {
                // indexOfLast matches any node in the Internal group, participants included, so
                // the External header goes after the whole Internal block; with no Internal nodes
                // it yields -1 and the index is 0.
                val lastInternalIndex = mutableListTreeNodes.indexOfLast { it.groupType == LobbyParticipantListGroupType.Internal }
                lastInternalIndex + 1
            }
            else -> {
                // Any other group type is placed at the end.
                mutableListTreeNodes.size
            }
        }

        TeamsLogger.debug(TAG, "index: $index")
        mutableListTreeNodes.add(index, newNode)
        updateCallback?.onInserted(index, 1)
        return newNode
    }

    private fun createLobbyParticipantItemNode(parentTreeNode: LobbyParticipantListTreeNode, groupType: LobbyParticipantListGroupType, listItem: LobbyParticipantListItem)
            : LobbyParticipantItemTreeNode {

        val contactId = listItem.contactId
        val callId = listItem.callId
        val mainDisplayElements = listItem.mainDisplayElements
        val subDisplayElements = listItem.subDisplayElements
        val sortValue = listItem.sortValue
        val avatarType = listItem.avatarType
        val convertedAvatarType = convertAvatarType(avatarType)

        return LobbyParticipantItemTreeNode(parentTreeNode, contactId, groupType, callId,
            mainDisplayElements, subDisplayElements, sortValue, convertedAvatarType)
    }


    /**
     * CloudDevice shows no indicator, same as None; only PersonalDevice keeps one.
     */
    private fun convertAvatarType(avatarType: LobbyAvatarType): ParticipantAvatarIndicatorType {
        return when (avatarType) {
            LobbyAvatarType.None -> ParticipantAvatarIndicatorType.None
            LobbyAvatarType.CloudDevice -> ParticipantAvatarIndicatorType.None
            LobbyAvatarType.PersonalDevice -> ParticipantAvatarIndicatorType.PersonalDevice
        }
    }
    /**
     * A null node, as from a failed lookup, is ignored.
     */
    private fun removeNode(node: LobbyParticipantListTreeNode?) {
        if (node != null) {
            val removingDescendantCount = node.descendantCount
            val removeStartIndex = mutableListTreeNodes.indexOf(node)
            // The node and all its descendants are contiguous, so one subList clear removes the
            // whole subtree; e.g. a participant with two subs removes 3 entries.
            val removedItems = mutableListTreeNodes.subList(removeStartIndex, removeStartIndex + removingDescendantCount + 1)

            TeamsLogger.debug(TAG, "removeNodesInfo(index: $removeStartIndex, contactId: ${node.contactId}, child count: ${node.childrenCount}, descendant count: ${node.descendantCount})")

            removedItems.clear()
            updateCallback?.onRemoved(removeStartIndex, removingDescendantCount + 1)

            var parentNode = node.parentNode
            // Runs at most once because of the break, so only the direct parent loses a child. Its
            // index is looked up after the removal, which leaves it unchanged since the parent
            // precedes the removed block.
            while (parentNode != null) {
                TeamsLogger.debug(TAG, "parentNodeInfo(${parentNode.contactId}, child count: ${parentNode.childrenCount}, descendant count: ${parentNode.descendantCount})")
                parentNode.childrenCount--
                val tmpIndex = mutableListTreeNodes.indexOf(parentNode)
                updateCallback?.onChanged(tmpIndex, 1, "")
                break
            }

            var upperNode: LobbyParticipantListTreeNode? = parentNode
            while (upperNode != null) {
                TeamsLogger.debug(TAG, "ancestorNodeInfo(${upperNode.contactId}, child count: ${upperNode.childrenCount}, descendant count: ${upperNode.descendantCount})")
                // Each ancestor loses the whole removed block from its descendant count.
                upperNode.descendantCount = upperNode.descendantCount - (removingDescendantCount + 1)
                // A group node left with no descendants is removed as well; e.g. a group holding
                // one participant with one sub drops from 2 to 0, and its row goes too.
                if (upperNode is LobbyGroupTreeNode) {
                    if (upperNode.descendantCount <= 0) {
                        val index = mutableListTreeNodes.indexOf(upperNode)

                        // A group not found in the list is simply passed over and the walk
                        // continues upward.
                        if (index == -1) {
                            upperNode = upperNode.parentNode
                        } else {
                            val removedNode = mutableListTreeNodes.removeAt(index)
                            updateCallback?.onRemoved(index, 1)
                            upperNode = removedNode.parentNode
                        }
                    } else {
                        upperNode = upperNode.parentNode
                    }
                } else {
                    upperNode = upperNode.parentNode
                }
            }
        }
    }

    /**
     * Only reports the matching item row as changed; the stored node's fields are not updated
     * here. The lookup requires the node's parent to have contactId equal to pairedDeviceId.
     */
    private fun changeLobbyParticipantItem(groupType: LobbyParticipantListGroupType, pairedDeviceId: UUID, participantItem: LobbyParticipantListItem) {
        val findedNode = mutableListTreeNodes.find {
            it.groupType == groupType &&
            it.contactId == participantItem.contactId &&
            it.parentNode?.contactId == pairedDeviceId
        }
        TeamsLogger.debug(TAG, "changedLobbyParticipantItem(contactId: ${participantItem.contactId}, paired device id: $pairedDeviceId)")

        if (findedNode is LobbyParticipantItemTreeNode) {
            val index = mutableListTreeNodes.indexOf(findedNode)
            updateCallback?.onChanged(index, 1, "")
        }
    }

    /**
     * The change's pairedCloudberryContactId names the parent: a node of the same group type with
     * that contactId receives the participants.
     */
    fun onListItemsAdded(changes: List<LobbyParticipantListItemsChange>) {
        for (change in changes) {
            TeamsLogger.debug(TAG, "added changes(${change.groupType}, paired device id: ${change.pairedCloudberryContactId})")
            val findedNode = mutableListTreeNodes.find { it.groupType == change.groupType && it.contactId == change.pairedCloudberryContactId }

            if (findedNode != null) {
                TeamsLogger.debug(TAG, "add to parent")
                addNodeByParentNode(findedNode, change)
            }
            else {
                // With no parent found, a new group header is created only when isInvalidUuid
                // holds for the paired id; a valid id with no matching node drops the change.
                if (change.pairedCloudberryContactId.isInvalidUuid) {
                    TeamsLogger.debug(TAG, "add group header with node")
                    val newGroupNode = addGroupNodeWithOrder(change.groupType)
                    if (newGroupNode != null) {
                        addNodeByParentNode(newGroupNode, change)
                    }
                }
            }
        }
    }

    /**
     * Each participant is looked up by group, its own contactId and its parent's contactId.
     * Participants not found are skipped by removeNode, and removing a node also removes its
     * subtree.
     */
    fun onListItemsRemoved(changes: List<LobbyParticipantListItemsChange>) {
        for (change in changes) {
            TeamsLogger.debug(TAG, "removed changes(${change.groupType}, paired device id: ${change.pairedCloudberryContactId})")

            for (item in change.participants) {
                val findedNode = mutableListTreeNodes.find {
                    it.groupType == change.groupType &&
                    it.contactId == item.contactId &&
                    it.parentNode?.contactId == change.pairedCloudberryContactId
                }

                removeNode(findedNode)
            }
        }
    }

    /**
     * Sub items are matched with the participant's own contactId as parent id, one level below the
     * change's paired id.
     */
    fun onListItemsChanged(changes: List<LobbyParticipantListItemsChange>) {
        for (change in changes) {
            TeamsLogger.debug(TAG, "item changes(${change.groupType}, paired device id: ${change.pairedCloudberryContactId})")
            for (item in change.participants) {
                changeLobbyParticipantItem(change.groupType, change.pairedCloudberryContactId, item)
                for (subItem in item.subParticipantListItems) {
                    changeLobbyParticipantItem(change.groupType, item.contactId, subItem)
                }
            }
        }
    }
}
