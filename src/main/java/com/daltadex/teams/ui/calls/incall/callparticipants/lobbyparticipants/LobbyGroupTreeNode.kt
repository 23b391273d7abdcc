/*
 * Holds a group header row in the lobby participant tree, keyed by its group type. Its two diff
 * checks tell whether rows match and whether their shown content changed.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants.lobbyparticipants

import com.daltadex.scf.commonhead.models.LobbyParticipantListGroupHeader
import com.daltadex.scf.commonhead.models.LobbyParticipantListGroupType
import com.daltadex.teams.appshared.utils.NULL_UUID

import java.util.UUID

data class LobbyGroupTreeNode(
    override var parentNode: LobbyParticipantListTreeNode?,
    override val groupType: LobbyParticipantListGroupType,
    var groupHeader: LobbyParticipantListGroupHeader) :
    LobbyParticipantListTreeNode {

    /**
     * Groups stand for no contact, so their id is always NULL_UUID.
     */
    override val contactId: UUID = NULL_UUID
    override var childrenCount = 0
    override var descendantCount = 0

    /**
     * Rows match when both are groups of one type, even if their headers differ.
     */
    override fun areItemTheSame(other: LobbyParticipantListTreeNode) =
        other is LobbyGroupTreeNode && groupType == other.groupType

    /**
     * Only the group name is compared, so other header changes count as unchanged content.
     */
    override fun areContentsTheSame(other: LobbyParticipantListTreeNode) =
        other is LobbyGroupTreeNode && groupHeader.groupName == other.groupHeader.groupName
}
