/*
 * Derives each item's key by passing its index and item to the given key function.
 */
package com.daltadex.teams.ui.inviteandmeet

internal class InviteeKeyFunction(
    private val key: (Int, Any?) -> Any,
    private val items: List<*>
) :
    (Int) -> Any {
    override fun invoke(i: Int) = key(i, items[i]) as Any
}
