/*
 * Gives the lazy list a content-type lookup that returns null for every index.
 */
package com.daltadex.teams.ui.meetings.scheduling

internal class AddRoomSearchResultsContentTypeFunction(
    private val items: List<Any>,
) : Function1<Int, Any?> {
    // Items carry no content type.
    override fun invoke(index: Int): Any? {
        // The lookup still throws for an index outside items.
        items[index]
        return null
    }
}
