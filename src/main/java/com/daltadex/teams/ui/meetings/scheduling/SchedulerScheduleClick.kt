/*
 * Adapts a schedule callback into a function object that calls it when invoked.
 */
package com.daltadex.teams.ui.meetings.scheduling

private class SchedulerScheduleClick(
    private val onScheduleClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onScheduleClick()
    }
}
