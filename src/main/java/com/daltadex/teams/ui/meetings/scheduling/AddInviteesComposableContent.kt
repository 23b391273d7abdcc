/*
 * Holds ready-made composable lambdas that draw the invitee scheduling screen and its parts from
 * fake view models and generated sample invitees, so each piece can be rendered on its own without
 * live data or working actions.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.daltadex.teams.R
import androidx.lifecycle.MutableLiveData
import com.daltadex.teams.uitoolkit.components.text.WebexText

object AddInviteesComposableContent {
    /**
     * All callbacks are left empty, so the screen renders but every user action is ignored.
     */
    internal val addInviteesScreen: @Composable (() -> Unit) = {
        AddInviteesScreen(
            avatarViewModel = FakeAvatarViewModel(),
            searchPeopleViewModel = FakeSearchViewModel()
        )
    }

    internal val emptySearchResults: @Composable (() -> Unit) = {
        CommonScheduleComposable.EmptySearchResults()
    }

    /**
     * Index 0 puts the result in the first row, and the MutableLiveData is created with no value,
     * so no avatar is loaded; the empty lambda drops taps.
     */
    internal val searchResultsInvitee: @Composable (() -> Unit) = {
        SearchResultsInvitee(0, createMeetingInvitee(), MutableLiveData(), {})
    }

    internal val selectedInvitee: @Composable (() -> Unit) = {
        SelectedInvitee(invitee = createMeetingInvitee(), avatar = MutableLiveData(), onMenuClickAction = {})
    }

    /**
     * Five invitees against a maxShownItems of 3 renders the case where the list holds more
     * invitees than the shown limit.
     */
    internal val fiveInviteesShowingThree: @Composable (() -> Unit) = {
        val invitees = createMeetingInvitees(5)
        Invitees(invitees = invitees, maxShownItems = 3)
    }

    internal val noSuggestionSendText: @Composable (() -> Unit) = {
        WebexText.PrimaryText(text = stringResource(id = R.string.LS_MeetingsApp_SchedulerView_Reminder_noSuggestion_Send))
    }

    internal val searchInProgress: @Composable (() -> Unit) = {
        CommonScheduleComposable.SearchInProgress()
    }
}
