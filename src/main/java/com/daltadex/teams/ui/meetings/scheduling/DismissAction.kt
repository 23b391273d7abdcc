/*
 * Wraps the scheduler fragment's dismiss call as a no-argument function.
 */
package com.daltadex.teams.ui.meetings.scheduling

internal class DismissAction(private val fragment: MeetingSchedulerFragment) : () -> Unit {

    override fun invoke() {
        fragment.dismiss()
    }
}
