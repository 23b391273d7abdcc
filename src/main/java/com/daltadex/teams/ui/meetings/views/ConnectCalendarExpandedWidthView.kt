package com.daltadex.teams.ui.meetings.views

import androidx.compose.runtime.Composable
import com.daltadex.teams.R

/**
 * Fixed arguments with visibility forced true; both click lambdas are no-ops, so taps change
 * nothing.
 */
internal val ConnectCalendarExpandedWidthViewContent: @Composable () -> Unit = {

    ConnectCalendarExpandedWidthView(
        visibility = true,
        titlePlaceHolderString = R.string.meeting_connect_local_calendar,
        infoPlaceHolderString = R.string.meeting_manage_calendar_info,
        image = R.drawable.ic_connect_calendar,
        onCancelButtonClick = { },
        onSurfaceClick = { })
}
