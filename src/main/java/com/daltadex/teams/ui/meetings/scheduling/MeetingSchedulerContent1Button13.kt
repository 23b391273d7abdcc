/*
 * Button callback that has the scheduler fragment run its availability check.
 */
package com.daltadex.teams.ui.meetings.scheduling

internal class MeetingSchedulerContent1Button13(private val receiver: MeetingSchedulerFragment) :
    Function0<Unit> {
  override operator fun invoke() {
    receiver.checkAvailability()
  }
}
