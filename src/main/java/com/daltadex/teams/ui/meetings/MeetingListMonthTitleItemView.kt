package com.daltadex.teams.ui.meetings

/**
 * A month title in the meetings list.
 */
interface MeetingListMonthTitleItemView : MeetingItemBase {
    val title: String
}
