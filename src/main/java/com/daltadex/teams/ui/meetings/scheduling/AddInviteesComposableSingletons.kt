package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.daltadex.teams.R
import com.daltadex.teams.ui.search.SearchViewModel

/**
 * Each property is initialized once with this object, so every use shares the same lambda instance
 * instead of building a new one.
 */
object `ComposableSingletons$AddInviteesComposableKt` {
    /**
     * All six callbacks are empty, so the screen renders but every user action is ignored.
     */
    internal val lambda_1: @Composable (() -> Unit) = {
        val viewModel = SearchViewModel.PREVIEW
        AddInviteesScreen(viewModel, {}, {}, {}, {}, {}, {})
    }

    internal val lambda_2: @Composable (() -> Unit) = {
        com.daltadex.teams.ui.meetings.scheduling.NoResultsSearch()
    }

    internal val lambda_3: @Composable (() -> Unit) = {
        val attendeeWebex = com.daltadex.teams.data.meetings.AttendeeWebex()
        com.daltadex.teams.ui.meetings.scheduling.SearchResults(0, attendeeWebex, {})
    }

    internal val lambda_4: @Composable (() -> Unit) = {
        val attendeeWebex = com.daltadex.teams.data.meetings.AttendeeWebex().apply { isPreviewSelected = true }
        SelectedInvitee(0, null, attendeeWebex, {}, {})
    }

    internal val lambda_5: @Composable (() -> Unit) = {
        val invitees = createFakePreviewInvitees()
        WrapContentInviteesCarousel(invitees, {})
    }

    internal val lambda_6: @Composable (() -> Unit) = {
        AppText(AppTypography.ButtonPrimary, stringResource(id = R.string.LS_MeetingsApp_SchedulerView_Reminder_noSuggestion_Send))
    }

    internal val lambda_7: @Composable (() -> Unit) = {
        com.daltadex.teams.ui.meetings.scheduling.CommonScheduleComposable.SearchInProgress()
    }
}
