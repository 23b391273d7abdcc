package com.daltadex.teams.ui.meetings.scheduling

/**
 * Same action as Content3Button10: every click starts adding invitees.
 */
internal class MeetingSchedulerContent3Button11(private val receiver: MeetingSchedulerFragment) :
    Function0<Unit> {
  override operator fun invoke() {
    receiver.startAddInvitees()
  }
}
