package com.daltadex.teams.ui.voicemails.forward

class SearchResultsItemContentType(
    private val items: List<*>
) : (Int) -> Any? {
    // Items carry no content type.
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index; the value is discarded.
        items[index]
        return null
    }
}
