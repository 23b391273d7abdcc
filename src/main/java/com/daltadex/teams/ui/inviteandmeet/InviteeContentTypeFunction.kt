/*
 * Gives every list item a null content type; an index outside items throws.
 */
package com.daltadex.teams.ui.inviteandmeet

internal class InviteeContentTypeFunction(
    private val items: List<*>
) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return null
    }
}
