/*
 * Launches a coroutine on the given scope that waits 300 ms and then jumps the scroll state to its
 * end.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ScrollToEndAction(
    private val scope: CoroutineScope,
    private val scrollState: ScrollState,
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            delay(300)
            // Int.MAX_VALUE is clamped to the maximum scroll offset, so the position lands at the
            // bottom whatever the content height.
            scrollState.scrollTo(Int.MAX_VALUE)
        }
    }
}
