package com.daltadex.teams.ui.meetings.information.views

/** Content type provider for the added-rooms list; every item has no content type. */
class AddedRoomsItemType(private val items: Array<Any?>) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        // The index is still read, so out of range throws; the result is always null.
        items[i]
        return null
    }
}
