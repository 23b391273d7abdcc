/*
 * Composable singleton calling MeetingSchedulerToolBarContent with "New Meeting", three false
 * flags, ToolBarScheduleButton as the RowScope slot and a no-op callback.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable

internal object NewMeetingToolBar : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit = MeetingSchedulerToolBarContent("New Meeting", false, false,
        false, ToolBarScheduleButton, NewMeetingToolBarOnClick)
}
