/*
 * Forwards a list dialog's item click to the contact view holder, together with the captured
 * contact.
 */
package com.daltadex.teams.ui.contacts

import com.daltadex.scf.commonhead.models.BuddyContact
import com.daltadex.scf.commonhead.models.ContactContextMenuItem

private class ContactContextMenuItemClickHandler(
    private val holder: ContactListFragment.ContactViewHolder,
    private val contact: BuddyContact
) : Function2<Int, Any, Unit> {
    override fun invoke(listDialogId: Int, clickedItem: Any) {
        // The dialog id is ignored; a clicked item that is not a ContactContextMenuItem throws
        // ClassCastException.
        holder.handleContactContextMenuItemClick(contact, clickedItem as ContactContextMenuItem)
    }
}
