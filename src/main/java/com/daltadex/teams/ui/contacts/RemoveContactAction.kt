/*
 * Deferred action that removes the captured contact from the given group id through the fragment's
 * contactsViewModel.
 */
package com.daltadex.teams.ui.contacts

import com.daltadex.scf.commonhead.models.BuddyContact

private class RemoveContactAction(
    private val fragment: ContactListFragment,
    private val contact: BuddyContact,
    private val groupId: String
) : () -> Unit {
    override fun invoke() {
        fragment.contactsViewModel.removeContact(contact, groupId)
    }
}
