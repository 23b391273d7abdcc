/*
 * Fills a lazy grid with a fixed number of empty cells, shown as placeholders while the
 * whiteboards are loading.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier

internal class LoadingGridContent : (LazyGridScope) -> Unit {
    override fun invoke(lazyGridScope: LazyGridScope) {
        // Twenty placeholder cells are always added, however many whiteboards later load.
        repeat(20) {
            // Placeholder cell shown while the whiteboards load
            lazyGridScope.item {
                // aspectRatio(1f) makes each box as tall as it is wide, so an empty cell still
                // takes up a full square.
                Box(modifier = Modifier.fillMaxWidth().aspectRatio(1f))
            }
        }
    }
}
