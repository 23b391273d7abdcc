package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.teams.ui.messages.nativemessages.model.NewButtonTracker

/**
 * Tracks new items to show new reply capsule or new message capsule
 *
 */
internal suspend fun MessageFragment.newItemCapsuleTracker(): NewButtonTracker? {
    // Only completely visible positions are passed, so a partly shown row at either edge falls
    // outside the range.
    val firstCompletelyVisibleItem = messageListLayoutManager.findFirstCompletelyVisibleItemPosition()
    val lastCompletelyVisibleItem = messageListLayoutManager.findLastCompletelyVisibleItemPosition()
    return messageViewModel.checkNewItemCapsuleVisibility(
        firstCompletelyVisibleItem,
        lastCompletelyVisibleItem
    )
}
