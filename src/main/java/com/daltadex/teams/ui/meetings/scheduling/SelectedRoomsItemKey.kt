/*
 * Adapts a two-argument key function into a lookup by index over the item list.
 */
package com.daltadex.teams.ui.meetings.scheduling

class SelectedRoomsItemKey(private val key: (Int, Any?) -> Any, private val items: List<Any?>) :
	((Int) -> Any?) {
	override fun invoke(index: Int): Any = key(index, items[index])
}
