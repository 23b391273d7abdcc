package com.daltadex.teams.ui.roster

import com.daltadex.scf.commonhead.models.ParticipantGroup

/** One row of the roster list: a group header, a participant, or a group's empty-state text. */
sealed class RosterListItem

/** Header row naming [group]. */
data class RosterGroupNameItem(val group: ParticipantGroup) : RosterListItem()

/** Row with the empty-group info text of [group]. */
data class RosterGroupEmptyItem(val group: ParticipantGroup) : RosterListItem()
