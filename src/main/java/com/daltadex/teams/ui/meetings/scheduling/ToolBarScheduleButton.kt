/*
 * Composable RowScope lambda that ignores its scope and calls ScheduleButton with "Schedule", true
 * and a no-op callback.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ToolBarScheduleButton : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope): Unit = ScheduleButton("Schedule", true,
        ToolBarScheduleButtonOnClick)
}
