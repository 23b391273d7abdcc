package com.daltadex.teams.ui.messages

import com.daltadex.scf.commonhead.models.Bricklet

private fun List<Bricklet>.sort() = sortedWith { item1, item2 -> item1.compareTo(item2) }

/**
 * Orders by sortPriority ascending, using sortValue ascending to break ties.
 */
private fun Bricklet.compareTo(other: Bricklet): Int {
    return if (sortPriority == other.sortPriority) {
        sortValue.compareTo(other.sortValue)
    } else {
        sortPriority.compareTo(other.sortPriority)
    }
}
