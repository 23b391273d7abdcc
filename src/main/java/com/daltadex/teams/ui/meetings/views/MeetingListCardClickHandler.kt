/*
 * Adapts a pointer tap, which supplies an Offset, to the no-argument meetings-list click callback.
 */
package com.daltadex.teams.ui.meetings.views

import androidx.compose.ui.geometry.Offset

internal class MeetingListCardClickHandler(
    private val onMeetingsListViewClicked: () -> Unit
) : (Offset) -> Unit {

    override fun invoke(offset: Offset) {
        onMeetingsListViewClicked()
    }
}
