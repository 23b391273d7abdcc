/*
 * Maps a list index to the key of the item at that index; an out-of-range index throws from the
 * list lookup.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

class ItemKeyLookup(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int) = key(items[index])
}
