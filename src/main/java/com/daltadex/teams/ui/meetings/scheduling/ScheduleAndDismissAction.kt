/*
 * Schedules the meeting through the view model, then dismisses the fragment, in that order.
 */
package com.daltadex.teams.ui.meetings.scheduling

internal class ScheduleAndDismissAction(private val fragment: MeetingSchedulerFragment) : () -> Unit {
    
    override fun invoke() {
        fragment.meetingSchedulerVM.scheduleMeeting()
        fragment.dismiss()
    }
}
