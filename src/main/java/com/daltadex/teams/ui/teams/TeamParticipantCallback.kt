package com.daltadex.teams.ui.teams

import android.view.View
import com.daltadex.scf.commonhead.models.TeamMember

/**
 * Answers the participant dialog of one team member. The dialog's rows are, in order, assign or
 * unassign moderator (MANAGE_MODERATOR) and remove from the team (REMOVE_FROM_ROOM).
 */
internal fun teamParticipantCallback(
    teamMember: TeamMember,
    fragment: TeamPagerFragment,
): TeamParticipantDialog.ParticipantDialogCallback = object : TeamParticipantDialog.ParticipantDialogCallback {
    override fun handleParticipantResult(view: View, position: Int) {
        val teamDetailsViewModel = fragment.teamDetailsViewModel
        when (position) {
            TeamPagerFragment.MANAGE_MODERATOR -> {
                // The row toggles the member's current role.
                if (teamMember.isModerator) {
                    teamDetailsViewModel.removeModerator(teamMember.contactId)
                } else {
                    teamDetailsViewModel.assignModerator(teamMember.contactId)
                }
            }
            TeamPagerFragment.REMOVE_FROM_ROOM -> teamDetailsViewModel.removeParticipant(teamMember.contactId)
        }
    }
}
