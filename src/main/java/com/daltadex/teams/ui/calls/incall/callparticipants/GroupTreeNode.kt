/*
 * Models a group header row in the call participant tree. Its identity is the group type alone, so
 * equals, hashCode and areItemsTheSame all agree. Header content, child count and expanded state
 * decide whether a list diff rebinds the row, and isItemVisible decides whether it shows at all.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants

import com.daltadex.scf.commonhead.models.ParticipantListGroupHeader
import com.daltadex.scf.commonhead.models.ParticipantListGroupType

data class GroupTreeNode(
    override var parentNode: CallParticipantListTreeNode?,
    override val groupType: ParticipantListGroupType,
    var groupHeader: ParticipantListGroupHeader,
    var isExpanded: Boolean
) : CallParticipantListTreeNode {
    override var childrenCount: Int = 0
    override var descendantCount: Int = 0
    override var contactId: String = ""
    
    override fun areItemsTheSame(other: CallParticipantListTreeNode?): Boolean {
        // Header text, counts and expansion are ignored here, so a renamed or collapsed group
        // still matches its earlier node.
        return other is GroupTreeNode && groupType == other.groupType
    }

    override fun areContentsTheSame(other: CallParticipantListTreeNode?): Boolean {
        // Each `?.isHidden == false == (...)` groups left to right, so a null indicator and a
        // hidden one compare alike. Only an explicitly shown one differs.
        return other is GroupTreeNode && groupHeader.externalParticipantsIndicator?.isHidden == false ==
                (other.groupHeader.externalParticipantsIndicator?.isHidden == false)
                && groupHeader.groupActionButton?.isHidden == false ==
                (other.groupHeader.groupActionButton?.isHidden == false)
                && groupHeader.groupActionType == other.groupHeader.groupActionType
                && groupHeader.groupName == other.groupHeader.groupName
                && childrenCount == other.childrenCount
                && isExpanded == other.isExpanded
    }

    // Two group nodes are equal when they represent the same group type.
    override fun equals(other: Any?): Boolean {
        return areItemsTheSame(other as? CallParticipantListTreeNode)
    }

    override fun hashCode(): Int {
        // Hashing only groupType stays consistent with equals, which also compares only groupType.
        return groupType.hashCode()
    }

    fun isItemVisible(): Boolean {
        // A group with no children stays hidden even when named. With children, it needs a
        // non-empty name or a shown button or indicator, since nulls count as not shown.
        return (childrenCount != 0
                && (groupHeader.groupName.isNotEmpty()
                || groupHeader.groupActionButton?.isHidden == false
                || groupHeader.externalParticipantsIndicator?.isHidden == false))
    }
}
