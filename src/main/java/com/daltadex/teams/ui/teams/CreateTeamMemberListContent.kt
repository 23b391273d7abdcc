/*
 * Builds the lazy-list content shown to a team member: the team title, the summary, and a leave
 * row only when the leave button flag is enabled. Items appear in the order they are registered.
 * Implementing Function1<LazyListScope, Unit> lets an instance serve directly as lazy-list
 * content.
 */
package com.daltadex.teams.ui.teams

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.TeamDetails
import com.daltadex.teams.uitoolkit.components.text.WebexText

class CreateTeamMemberListContent(
    private val teamDetails: TeamDetails,
    private val fragment: TeamDetailsFragment
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        with(listScope) {
            item {
                WebexText.PrimaryText(text = teamDetails.title)
            }
            item {
                // The 16 dp bottom padding separates the summary from the optional leave row after
                // it.
                WebexText.SecondarySubTitleText(
                    text = teamDetails.summary,
                    modifier = Modifier.padding(bottom = 16.dp)
                )
            }
            if (teamDetails.leaveTeamButton.isEnabled) {
                item {
                    fragment.run {
                        // Leave Team
                        CreateLeaveTeamItem(teamDetails)
                    }
                }
            }
        }
    }
}
