package com.daltadex.teams.ui.meetings

import androidx.compose.foundation.lazy.LazyListState

/**
 * scrollToClosestMeeting
 * requires:
 * * [closestMeetingIndex]: the index of the closest meeting; nothing is scrolled when it is negative
 * * [lazyListState]: the list state to use animateScrollToItem to the index
 */
internal suspend fun scrollToClosestMeeting(
    closestMeetingIndex : Int,
    lazyListState: LazyListState
) {
    // A negative index means there is no meeting to scroll to, and animateScrollToItem rejects
    // negative indices.
    if (closestMeetingIndex >= 0) {
        lazyListState.animateScrollToItem(closestMeetingIndex)
    }
}
