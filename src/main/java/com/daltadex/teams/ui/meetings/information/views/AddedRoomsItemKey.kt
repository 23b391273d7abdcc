package com.daltadex.teams.ui.meetings.information.views

/** Item key provider for the added-rooms list: passes the index and its item to [key]. */
class AddedRoomsItemKey(
    private val key: (Int, Any?) -> Any?, private val items: Array<Any?>
) : (Int) -> Any? { override fun invoke(i: Int): Any? = key(i, items[i]) }
