/*
 * Tracks a new-messages button together with reply and seen flags.
 */
package com.daltadex.teams.ui.messages.nativemessages.model

import com.daltadex.scf.commonhead.models.NewButton

data class NewButtonTracker(
    var button: NewButton,
    var isReply: Boolean,
    var isSeen: Boolean = false
) {
    /**
     * Replaces the data-class equality so that two trackers are equal when their buttons are equal
     * and the two message ids match. The isReply and isSeen flags are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewButtonTracker) return false
        return button == other.button && this.isSame(other)
    }

    /**
     * Hashes only the button. This stays consistent with equals because equal trackers always have
     * equal buttons.
     */
    override fun hashCode(): Int {
        return button.hashCode()
    }
}

/**
 * Compares only the banner and scroll-target message ids of the two buttons.
 */
fun NewButtonTracker.isSame(newButtonTracker: NewButtonTracker) =
    button.messageIdAfterBanner == newButtonTracker.button.messageIdAfterBanner &&
        button.messageIdToScrollTo == newButtonTracker.button.messageIdToScrollTo
