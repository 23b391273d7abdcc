/*
 * No-op click callback that ToolBarScheduleButton hands to ScheduleButton; invoking it does
 * nothing.
 */
package com.daltadex.teams.ui.meetings.scheduling

internal object ToolBarScheduleButtonOnClick : () -> Unit {
    override fun invoke(): Unit = Unit
}
