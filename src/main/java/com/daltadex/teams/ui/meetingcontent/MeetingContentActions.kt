package com.daltadex.teams.ui.meetingcontent

import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.scf.commonhead.models.SpaceTabActivityType

/**
 * What the rows of the meeting content list ask of their host: open the backing space or the
 * meeting messages, join, open a tab, and show a tab's coachmark.
 */
interface MeetingContentActions {
    fun openBackingSpace()
    fun openMeetingMessages()
    fun join()
    fun openTab(tab: SpaceTabActivity)
    fun showCoachmark(activityType: SpaceTabActivityType)
}
