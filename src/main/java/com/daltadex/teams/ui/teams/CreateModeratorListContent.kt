/*
 * Builds the lazy-list content a moderator sees on the team details screen, in a fixed
 * top-to-bottom order: the team name and description fields, a header and footer drawn by the
 * fragment, then optional archive and leave rows. The two text fields read and write the caller's
 * MutableState holders, so edits stay with the caller. Because the class is a
 * Function1<LazyListScope, Unit>, an instance can be passed wherever LazyListScope.() -> Unit
 * content is expected.
 */
package com.daltadex.teams.ui.teams

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.TeamDetails
import com.daltadex.teams.uitoolkit.components.text.WebexText

class CreateModeratorListContent(
    private val teamDetails: TeamDetails,
    private val fragment: TeamDetailsFragment,
    private val teamNameInput: MutableState<TextFieldValue>,
    private val teamDescriptionInput: MutableState<TextFieldValue>
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        with(listScope) {
            item {
                // Running inside the fragment makes it the receiver, so its composables such as
                // TeamNameField resolve here.
                fragment.run {
                    TeamNameField(teamNameInput)
                }
            }
            item {
                fragment.run {
                    TeamDescriptionField(teamDescriptionInput)
                }
            }
            item {
                fragment.run {
                    ModeratorListHeader(teamDetails)
                }
            }
            item {
                fragment.run {
                    ModeratorListFooter(teamDetails)
                }
            }
            // The archive row is added only when the flag allows it, so enabled is fixed to true
            // below.
            if (teamDetails.archiveTeamButton.isEnabled) {
                item {
                    // archiveTeamClick is called when this item composes, and the function it
                    // returns becomes the click handler.
                    WebexText.PrimaryText(
                        text = teamDetails.archiveTeamButton.text,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                onClick = archiveTeamClick(fragment, teamDetails),
                                enabled = true,
                                role = Role.Button,
                                onClickLabel = null,
                            )
                            .padding(vertical = 16.dp),
                    )
                }
            }
            // This flag is checked separately from the archive flag, so both rows, one of them or
            // neither may appear.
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
