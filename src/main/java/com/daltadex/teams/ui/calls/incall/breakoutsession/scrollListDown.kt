/*
 * Suspends while animating a LazyListState 80 pixels toward the list's end.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollListDown(state: LazyListState) {
    state.animateScrollBy(80f)
}
