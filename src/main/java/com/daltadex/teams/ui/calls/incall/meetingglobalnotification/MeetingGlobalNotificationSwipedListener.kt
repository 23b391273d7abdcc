package com.daltadex.teams.ui.calls.incall.meetingglobalnotification

/**
 * Told by [MeetingGlobalNotificationItemSwipedCallback] when the row at [position] is swiped away.
 */
interface MeetingGlobalNotificationSwipedListener {
    fun onItemSwiped(position: Int)
}
