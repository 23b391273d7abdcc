package com.daltadex.teams.ui.meetings.information

// Maps a lazy list index to the content type of the item at that index.
class ItemContentTypeAt(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<*>
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        // An index outside items throws; a null result is still a valid content type.
        return contentType.invoke(items[index])
    }
}
