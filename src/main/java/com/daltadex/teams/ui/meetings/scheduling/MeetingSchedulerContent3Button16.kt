package com.daltadex.teams.ui.meetings.scheduling

/**
 * Click callback whose invocation has no effect.
 */
internal class MeetingSchedulerContent3Button16 : Function0<Unit> {
  override operator fun invoke() {
    // no-op
  }
}
