package com.daltadex.teams.ui.meetings.recordings

interface MeetingsViewTypeOnChangeListener {
    /**
     * The two meeting layouts a listener can be notified about.
     */
    enum class MeetingsViewType {
        List,
        Week
    }

    /**
     * Callback to notify that the user changed the viewType of meetings.
     */
    fun onMeetingsViewTypeChanged(meetingsViewType: MeetingsViewType)
}
