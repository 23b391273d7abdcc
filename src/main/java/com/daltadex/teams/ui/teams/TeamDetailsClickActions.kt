package com.daltadex.teams.ui.teams

import com.daltadex.scf.commonhead.models.TeamDetails

/**
 * Click on the archive row: asks for confirmation, and archives the team once confirmed.
 */
internal fun archiveTeamClick(fragment: TeamDetailsFragment, teamDetails: TeamDetails): () -> Unit = {
    fragment.showArchiveDialog(teamDetails.title)
}

/**
 * Click on the leave row. The last moderator of a team that still has other members can't leave
 * (the team would have no moderator left) and is told so; anyone else is asked to confirm.
 */
internal fun TeamDetailsFragment.leaveTeamClick(
    moderatorCount: Int,
    nonModeratorCount: Int,
    teamDetails: TeamDetails,
) {
    if (teamDetails.isSelfModerator && moderatorCount == 1 && nonModeratorCount > 0) {
        showCannotLeaveDialog()
    } else {
        showLeaveDialog(teamDetails.title)
    }
}
