/*
 * Deferred action that calls unBlockPresence for the captured contact, undoing a presence block.
 */
package com.daltadex.teams.ui.contacts

import com.daltadex.scf.commonhead.models.BuddyContact

private class ShowPresenceAction(
    private val fragment: ContactListFragment,
    private val contact: BuddyContact
) : () -> Unit {
    override fun invoke() {
        fragment.contactsViewModel.unBlockPresence(contact)
    }
}
