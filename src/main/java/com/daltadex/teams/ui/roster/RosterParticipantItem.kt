/*
 * Roster row for one participant, carrying its group type and the isPairedItem flag.
 */
package com.daltadex.teams.ui.roster

import com.daltadex.scf.commonhead.models.Participant
import com.daltadex.scf.commonhead.models.ParticipantGroupType

data class RosterParticipantItem(
    val participant: Participant,
    val groupType: ParticipantGroupType,
    val isPairedItem: Boolean
) : RosterListItem()
