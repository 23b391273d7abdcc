/*
 * Wraps a Group as an expandable parent row whose children are the group's buddy contacts.
 * Construction changes the group itself: an empty contact list becomes one placeholder contact,
 * which isEmpty later detects. Equality and hashing rest on groupId alone, while ordering compares
 * display names without regard to case.
 */
package com.daltadex.teams.ui.contacts

import com.daltadex.scf.commonhead.models.BuddyContact
import com.daltadex.scf.commonhead.models.Group
import com.daltadex.teams.ui.views.expandablerecyclerview.model.Parent

class GroupData(val group: Group) : Parent<BuddyContact> {
    var initiallyExpanded = false

    init {
        // An empty group holds a single placeholder contact
        if (group.buddyContacts.isEmpty()) {
            group.buddyContacts = mutableListOf(BuddyContact().apply { isEmptyPlaceholder = true })
        }
    }

    override fun getChildList(): List<BuddyContact> {
        return group.buddyContacts
    }

    override fun isInitiallyExpanded(): Boolean {
        return initiallyExpanded
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GroupData

        if (group.groupId != other.group.groupId) return false

        return true
    }

    /**
     * True only for the lone placeholder, so a group holding one real contact is not empty.
     */
    fun isEmpty() = (group.buddyContacts.size == 1 && group.buddyContacts[0].isEmptyPlaceholder)

    fun removeUneditableContact() {
        // Edits the same list getChildList returns, and the placeholder is not restored if this
        // empties it.
        group.buddyContacts.removeIf { !it.isEditable }
    }

    override fun hashCode(): Int {
        return group.groupId.hashCode()
    }

    override fun toString(): String {
        return "GroupData(groupId=${group.groupId},groupName=${group.displayName})"
    }

    operator fun compareTo(other: GroupData): Int {
        return group.displayName.compareTo(other.group.displayName, true)
    }
}
