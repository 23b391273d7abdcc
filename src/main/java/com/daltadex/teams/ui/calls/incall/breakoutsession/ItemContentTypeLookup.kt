/*
 * Maps a list index to the content type of the item at that index; an index outside items throws
 * from the list lookup.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = contentType(items[index])
}
