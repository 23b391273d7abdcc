package com.daltadex.teams.ui.messages.nativemessages

import androidx.appcompat.widget.AppCompatButton
import com.daltadex.teams.ui.messages.nativemessages.model.NewButtonTracker

/**
 * Handles a click on the reply capsule or the new message capsule with newButtonTracker
 *
 * Takes NewButtonTracker as param, checks if new item is a reply or not
 */
internal suspend fun MessageFragment.showNewItemCapsule(newButtonTracker: NewButtonTracker?) {
    // A null tracker shows no capsule. A reply goes to the reply capsule, and anything else goes
    // to the new message capsule.
    newButtonTracker?.let { tracker ->
        when (tracker.isReply) {
            true -> {
                val newReplyCapsule: AppCompatButton = binding.newReplyCapsule
                onNewItemCapsuleClick(tracker, newReplyCapsule)
            }
            false -> {
                val newMessageCapsule: AppCompatButton = binding.newMessageCapsule
                onNewItemCapsuleClick(tracker, newMessageCapsule)
            }
        }
    }
}
