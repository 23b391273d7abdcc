package com.daltadex.teams.ui.meetings.views

import androidx.compose.runtime.Composable
import com.daltadex.teams.R

/**
 * Only text and image resources are passed; no click handlers exist here.
 */
internal val EmptyMeetingsViewContent: @Composable () -> Unit = {

    EmptyMeetingsView(
        titlePlaceHolderString = R.string.empty_meetings_header,
        infoPlaceHolderString = R.string.empty_meetings_info,
        image = R.drawable.ic_empty_meetings
    )
}
