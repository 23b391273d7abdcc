package com.daltadex.teams.ui.roster

import com.daltadex.scf.commonhead.models.Participant
import com.daltadex.scf.commonhead.models.ParticipantSortType

/**
 * Orders by sortPriority, then by sortValue ignoring case, so "amy" sorts before "Bob" within one
 * priority.
 */
operator fun Participant.compareTo(other: Participant): Int {
    return if(sortPriority == other.sortPriority) sortValue.compareTo(other.sortValue, true) else sortPriority.compareTo(other.sortPriority)
}

fun Participant.isSelf(): Boolean {
    return sortPriority == ParticipantSortType.Self
}
