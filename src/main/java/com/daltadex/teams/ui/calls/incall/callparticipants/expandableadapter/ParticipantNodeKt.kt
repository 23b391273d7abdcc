@file:JvmName("ParticipantNodeKt")

package com.daltadex.teams.ui.calls.incall.callparticipants.expandableadapter

import com.daltadex.scf.commonhead.models.ParticipantListItem

/**
 * Comparing the [ParticipantListItem]: sort by type firstly, then sort value, display name and contact id.
 */
operator fun ParticipantListItem.compareTo(other: ParticipantListItem): Int {
    var c: Int
    // Different sort types order by enum ordinal; only within one type does sortValue decide.
    c = if (sortType !== other.sortType) sortType.ordinal - other.sortType.ordinal else sortValue.compareTo(other.sortValue)
    if (c == 0) {
        c = displayString.compareTo(other.displayString)
    }
    if (c == 0) {
        // contactId breaks ties between equal display names.
        c = contactId.compareTo(other.contactId)
    }
    return c
}
