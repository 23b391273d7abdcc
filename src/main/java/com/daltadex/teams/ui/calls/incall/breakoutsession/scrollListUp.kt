/*
 * Suspends while animating a LazyListState 80 pixels back toward the list's start.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollListUp(state: LazyListState) {
    state.animateScrollBy(-80f)
}
