package com.daltadex.teams.ui.meetings.views

import androidx.compose.runtime.Composable
import com.daltadex.teams.R

/**
 * Same resources as the expanded-width variant, plus updateStatus passed as null; callbacks do
 * nothing.
 */
internal val ConnectCalendarViewContent: @Composable () -> Unit = {

    ConnectCalendarView(
        visibility = true,
        updateStatus = null,
        titlePlaceHolderString = R.string.meeting_connect_local_calendar,
        infoPlaceHolderString = R.string.meeting_manage_calendar_info,
        image = R.drawable.ic_connect_calendar,
        onCancelButtonClick = { },
        onSurfaceClick = { })
}
