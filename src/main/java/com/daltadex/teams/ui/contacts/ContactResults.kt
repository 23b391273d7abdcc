package com.daltadex.teams.ui.contacts

import com.daltadex.scf.commonhead.models.BuddyContact

/** Contacts the core added to the group [groupId]. */
data class AddContactResult(val groupId: String, val contacts: List<BuddyContact>)

/** Ids of the contacts the core removed from the group [groupId]. */
data class RemoveContactResult(val groupId: String, val contacts: List<String>)

/** A contact group the core created. */
data class AddGroupResult(val groupId: String, val groupName: String)
