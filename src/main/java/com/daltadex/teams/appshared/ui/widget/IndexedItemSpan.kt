package com.daltadex.teams.appshared.ui.widget

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Maps a grid index to the span of the item at that index
class IndexedItemSpan(private val span: (scope: LazyGridItemSpanScope, item:Any?) -> GridItemSpan, private vararg val items: Any?) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * The index must be below the size of items, or the array access throws; the scope is passed
     * through unchanged.
     */
    override operator fun invoke(scope: LazyGridItemSpanScope, idx: Int) = span(scope, items[idx])
}
