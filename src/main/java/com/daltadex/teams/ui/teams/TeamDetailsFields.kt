package com.daltadex.teams.ui.teams

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.TeamDetails
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * The moderator's team name field. Each edit goes to the fragment's update view model, which
 * saves the changed name when the screen pauses.
 */
@Composable
internal fun TeamDetailsFragment.TeamNameField(teamNameInput: MutableState<TextFieldValue>) {
    WebexEditText.PrimaryEditText(
        modifier = Modifier.fillMaxWidth(),
        value = teamNameInput.value,
        onValueChange = {
            teamNameInput.value = it
            teamDetailsUpdateViewModel.teamNameInput = it.text
        },
        onClear = {
            teamNameInput.value = TextFieldValue("")
            teamDetailsUpdateViewModel.teamNameInput = ""
        },
        hintText = getString(R.string.name_this_team)
    )
}

/**
 * The moderator's team description field, saved like the name when the screen pauses.
 */
@Composable
internal fun TeamDetailsFragment.TeamDescriptionField(teamDescriptionInput: MutableState<TextFieldValue>) {
    WebexEditText.PrimaryEditText(
        modifier = Modifier.fillMaxWidth(),
        value = teamDescriptionInput.value,
        onValueChange = {
            teamDescriptionInput.value = it
            teamDetailsUpdateViewModel.teamDescriptionInput = it.text
        },
        onClear = {
            teamDescriptionInput.value = TextFieldValue("")
            teamDetailsUpdateViewModel.teamDescriptionInput = ""
        },
        hintText = getString(R.string.team_description_hint)
    )
}

/**
 * The moderator section's header: how many moderators the team has, as the member list last
 * counted them.
 */
@Composable
internal fun TeamDetailsFragment.ModeratorListHeader(teamDetails: TeamDetails) {
    val moderatorCount = teamViewModel.moderatorMemberCount.observeAsState().value ?: 0
    WebexText.SecondaryText(
        text = resources.getQuantityString(R.plurals.moderator_count_header, moderatorCount, moderatorCount),
        modifier = Modifier.padding(top = 16.dp),
        fontSize = FontSize.MEDIUM,
    )
}

/**
 * The moderator section's footer: the help text of the team's backing group, shown only when the
 * group asks for it.
 */
@Composable
internal fun TeamDetailsFragment.ModeratorListFooter(teamDetails: TeamDetails) {
    val moderatorSection = teamDetails.backingGroupModeratorSection
    if (moderatorSection.showHelpInfo) {
        WebexText.SecondarySubTitleText(
            text = moderatorSection.helpText,
            modifier = Modifier.padding(bottom = 16.dp),
        )
    }
}
