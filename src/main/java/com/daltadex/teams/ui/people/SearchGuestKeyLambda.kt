/*
 * Adapts an (index, item) key function to an index-only one by fetching items[index].
 */
package com.daltadex.teams.ui.people

internal class SearchGuestKeyLambda(private val key: (index: Int, item: Any) -> Any, private val items: List<Any>) :
    Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
