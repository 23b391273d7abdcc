package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Resets the scroll to the top. scrollTo suspends, hence the launch.
 */
internal class MeetingSchedulerScrollToTop(
        private val scope: CoroutineScope,
        private val scrollState: ScrollState
) : Function0<Unit> {
  override operator fun invoke() {
    scope.launch { scrollState.scrollTo(0) }
  }
}
