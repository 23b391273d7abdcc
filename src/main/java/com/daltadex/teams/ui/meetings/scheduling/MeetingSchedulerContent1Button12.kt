/*
 * Button callback that asks the scheduler fragment to start adding invitees.
 */
package com.daltadex.teams.ui.meetings.scheduling

internal class MeetingSchedulerContent1Button12(private val receiver: MeetingSchedulerFragment) :
    Function0<Unit> {
  override operator fun invoke() {
    receiver.startAddInvitees()
  }
}
