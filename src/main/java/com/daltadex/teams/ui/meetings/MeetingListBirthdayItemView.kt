package com.daltadex.teams.ui.meetings

/**
 * A contact's birthday in the meetings list.
 */
interface MeetingListBirthdayItemView : MeetingItemBase {
    val contactName: String
    val age: Int
}
