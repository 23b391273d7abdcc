/*
 * Maps a lazy-list index to the key of the item at that index.
 */
package com.daltadex.teams.ui.settings

private class IndexedItemKey(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
