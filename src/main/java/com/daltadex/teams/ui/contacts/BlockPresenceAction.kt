/*
 * Deferred action that, when invoked, has the fragment's contactsViewModel block presence for the
 * captured contact.
 */
package com.daltadex.teams.ui.contacts

import com.daltadex.scf.commonhead.models.BuddyContact

private class BlockPresenceAction(
    private val fragment: ContactListFragment,
    private val contact: BuddyContact
) : () -> Unit {
    override fun invoke() {
        fragment.contactsViewModel.blockPresence(contact)
    }
}
