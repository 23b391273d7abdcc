package com.daltadex.teams.ui.teams

import com.daltadex.scf.commonhead.models.TeamMember
import com.daltadex.scf.commonhead.models.TeamSpace

/**
 * A row of a team's space or member list: a section header with the number of rows under it, a
 * space, or a member.
 */
sealed class TeamListItem

data class TeamHeaderItem(val headerType: Int, val itemSize: Int) : TeamListItem()

data class TeamSpaceItem(val teamSpace: TeamSpace) : TeamListItem()

data class TeamMemberItem(val teamMember: TeamMember) : TeamListItem()
