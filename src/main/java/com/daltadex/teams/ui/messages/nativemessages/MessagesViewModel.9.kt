package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.MessagesListRow

/**
 * Rows are ordered by key: primary, then secondary, then tertiary; collisionIndex breaks the tie
 * only when all three are equal.
 */
operator fun MessagesListRow.compareTo(other: MessagesListRow): Int {
    return when {
        this.key.primary != other.key.primary -> this.key.primary.compareTo(other.key.primary)
        this.key.secondary != other.key.secondary -> this.key.secondary.compareTo(other.key.secondary)
        this.key.tertiary != other.key.tertiary -> this.key.tertiary.compareTo(other.key.tertiary)
        else -> this.key.collisionIndex.compareTo(other.key.collisionIndex)
    }
}
