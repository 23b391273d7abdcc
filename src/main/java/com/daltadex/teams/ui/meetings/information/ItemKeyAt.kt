package com.daltadex.teams.ui.meetings.information

// Maps a lazy list index to the key of the item at that index.
class ItemKeyAt(
    private val key: (item: Any?) -> Any,
    private val items: List<*>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any {
        // An index outside items throws; keys must be unique across the list.
        return key.invoke(items[index])
    }
}
