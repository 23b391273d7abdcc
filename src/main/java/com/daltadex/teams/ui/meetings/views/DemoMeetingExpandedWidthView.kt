package com.daltadex.teams.ui.meetings.views

import androidx.compose.runtime.Composable
import com.daltadex.teams.R

/**
 * Unlike the calendar views, no cancel handler is taken; surface clicks are ignored.
 */
internal val DemoMeetingExpandedWidthViewContent: @Composable () -> Unit = {

    DemoMeetingExpandedWidthView(
        titlePlaceHolderString = R.string.test_webex_meeting,
        infoPlaceHolderString = R.string.meeting_try_demo_info,
        image = R.drawable.ic_demo_meeting,
        onSurfaceClick = { })
}
