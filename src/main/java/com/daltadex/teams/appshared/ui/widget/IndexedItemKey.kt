package com.daltadex.teams.appshared.ui.widget

// Maps a grid index to the key of the item at that index
class IndexedItemKey(private val key: (obj: Any?) -> Any, private vararg val items: Any?) : (Int) -> Any {
    /**
     * The index must be within items, or the array access throws.
     */
    override operator fun invoke(index: Int) = key(items[index])
}
