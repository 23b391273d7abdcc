package com.daltadex.teams.ui.meetings

/**
 * A labelled header over the meetings of one series in the meetings list. date is a day in epoch
 * millis, shown only when isShowDate is set; meetingRowEntry counts the meeting rows under it.
 */
interface MeetingListLabelHeaderView : MeetingItemBase {
    val date: Long
    val isShowDate: Boolean
    val meetingSeriesName: String
    val meetingRowEntry: Int
    val hasMoreQueryableMeetings: Boolean
}
