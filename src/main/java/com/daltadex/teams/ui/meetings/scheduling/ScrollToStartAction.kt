/*
 * Launches a coroutine on the given scope that jumps the scroll state to offset zero at once,
 * without animation.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToStartAction(
    private val scope: CoroutineScope,
    private val scrollState: ScrollState,
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            scrollState.scrollTo(0)
        }
    }
}
