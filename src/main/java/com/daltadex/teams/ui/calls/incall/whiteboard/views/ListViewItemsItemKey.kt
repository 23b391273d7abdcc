/*
 * Maps a list index to the key of the item at that index; an index out of range throws.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

private class ListViewItemsItemKey(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override operator fun invoke(index: Int) =
        key(items[index])
}
