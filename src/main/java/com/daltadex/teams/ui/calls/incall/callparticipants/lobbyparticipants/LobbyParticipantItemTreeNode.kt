/*
 * Models one lobby participant row in a tree of list nodes, with identity and content checks plus
 * ordering. areItemTheSame matches rows by their own and their parent's contact,
 * areContentsTheSame compares the display fields, and compareTo orders rows by sortValue.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants.lobbyparticipants

import com.daltadex.scf.commonhead.models.LobbyParticipantItemElement
import com.daltadex.scf.commonhead.models.LobbyParticipantListGroupType
import com.daltadex.scf.commonhead.models.ParticipantAvatarIndicatorType
import java.util.UUID

data class LobbyParticipantItemTreeNode(
    override var parentNode: LobbyParticipantListTreeNode?,
    override val contactId: UUID,
    override val groupType: LobbyParticipantListGroupType,
    var callId: UUID,
    var mainDisplayElements: List<LobbyParticipantItemElement>,
    var subDisplayElements: List<LobbyParticipantItemElement>,
    var sortValue: String,
    var avatarIndicatorType: ParticipantAvatarIndicatorType
) : LobbyParticipantListTreeNode, Comparable<LobbyParticipantItemTreeNode> {

    override fun areItemTheSame(other: LobbyParticipantListTreeNode): Boolean {
        if (other is LobbyParticipantItemTreeNode) {
            // A null parent on both sides counts as a match.
            return contactId == other.contactId &&
                parentNode?.contactId == other.parentNode?.contactId
        }

        return false
    }

    override fun areContentsTheSame(other: LobbyParticipantListTreeNode): Boolean {
        if (other is LobbyParticipantItemTreeNode) {
            // callId and avatarIndicatorType are not compared, so a change to only those fields
            // reports equal contents.
            return groupType == other.groupType &&
                areElementsTheSame(this.mainDisplayElements, other.mainDisplayElements) &&
                areElementsTheSame(this.subDisplayElements, other.subDisplayElements) &&
                sortValue == other.sortValue
        }

        return false
    }

    override var childrenCount = 0

    override var descendantCount = 0

    override fun compareTo(other: LobbyParticipantItemTreeNode): Int {
        // Plain case-sensitive string order, so "B" sorts before "a".
        return this.sortValue.compareTo(other.sortValue)
    }

    private fun areElementsTheSame(oldDisplayElements: List<LobbyParticipantItemElement>, newDisplayElements: List<LobbyParticipantItemElement>): Boolean {
        // The size check first keeps the indexed access below within both lists.
        if (oldDisplayElements.size != newDisplayElements.size) {
            return false
        }

        // Comparison is by position, so the same elements in another order count as different.
        return oldDisplayElements.indices.all { i ->
            oldDisplayElements[i].elementType == newDisplayElements[i].elementType &&
                oldDisplayElements[i].text == newDisplayElements[i].text
        }
    }
}
