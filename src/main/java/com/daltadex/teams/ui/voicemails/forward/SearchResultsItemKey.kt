/*
 * Turns an index into a list key by passing that index and its item to the given key function.
 */
package com.daltadex.teams.ui.voicemails.forward

class SearchResultsItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key.invoke(index, items[index])
}
