package com.daltadex.teams.ui.calls.incall.callparticipants.lobbyparticipants

import com.daltadex.scf.commonhead.models.LobbyParticipantListGroupType
import java.util.UUID

interface LobbyParticipantListTreeNode {

    var childrenCount: Int
    var descendantCount: Int

    var parentNode: LobbyParticipantListTreeNode?

    val contactId: UUID
    val groupType: LobbyParticipantListGroupType

    /**
     * First asks if both nodes are the same entry, then if its content changed.
     */
    fun areItemTheSame(other: LobbyParticipantListTreeNode): Boolean
    fun areContentsTheSame(other: LobbyParticipantListTreeNode): Boolean
}
