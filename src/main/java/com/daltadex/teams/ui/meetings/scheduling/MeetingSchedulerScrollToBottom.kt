package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class MeetingSchedulerScrollToBottom(
        private val scope: CoroutineScope,
        private val scrollState: ScrollState
) : Function0<Unit> {
  override operator fun invoke() {
    scope.launch {
      delay(300L)
      // ScrollState clamps this value to its maximum, so the scroll lands at the end.
      scrollState.scrollTo(Int.MAX_VALUE)
    }
  }
}
