package com.daltadex.teams.ui.meetings.views

import androidx.compose.runtime.Composable

/**
 * Both status flags false and collapsed; all three callbacks, including two-argument surface
 * click, do nothing.
 */
internal val RSVPStatusTabMenuViewContent: @Composable () -> Unit = {

    // The fifth parameter is left at its default value.
    RSVPStatusTabMenuView(
        expanded = false,
        hasTentativelyAcceptedMeeting = false,
        hasDeclinedMeeting = false,
        onCancelButtonClick = {

        },
        onSurfaceClick = { _, _ ->

        },
        onCalendarIntegrationButtonClick = {

        })
}
