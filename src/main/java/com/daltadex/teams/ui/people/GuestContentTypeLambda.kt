package com.daltadex.teams.ui.people

/**
 * Null means every row shares one content type; an index outside items throws.
 */
internal class GuestContentTypeLambda(private val items: List<Any>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Items have no content type; the item is still looked up
        items[index]
        return null
    }
}
