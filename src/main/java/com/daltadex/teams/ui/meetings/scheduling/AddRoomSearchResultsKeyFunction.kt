/*
 * Adapts a two-argument key function into a per-index lookup by passing it the index and the item
 * at that index.
 */
package com.daltadex.teams.ui.meetings.scheduling

internal class AddRoomSearchResultsKeyFunction(
    private val key: Function2<Int, Any, Any>,
    private val items: List<Any>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(index, items[index])
}
