/*
 * Deferred action that removes a group by its inner group's groupId.
 */
package com.daltadex.teams.ui.contacts

private class RemoveGroupAction(
    private val fragment: ContactListFragment,
    private val group: GroupData
) : () -> Unit {
    override fun invoke() {
        fragment.contactsViewModel.removeGroup(group.group.groupId)
    }
}
