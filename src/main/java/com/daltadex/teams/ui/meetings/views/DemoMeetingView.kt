package com.daltadex.teams.ui.meetings.views

import androidx.compose.runtime.Composable
import com.daltadex.teams.R

/**
 * Same strings and image as the expanded-width variant; clicks do nothing.
 */
internal val DemoMeetingViewContent: @Composable () -> Unit = {

    DemoMeetingView(
        titlePlaceHolderString = R.string.test_webex_meeting,
        infoPlaceHolderString = R.string.meeting_try_demo_info,
        image = R.drawable.ic_demo_meeting,
        onSurfaceClick = { })
}
