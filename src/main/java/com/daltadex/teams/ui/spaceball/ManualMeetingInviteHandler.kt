package com.daltadex.teams.ui.spaceball

import android.view.View

/**
 * Click handlers of the manual meeting invite layout; its data binding calls them with the clicked
 * view.
 */
interface ManualMeetingInviteHandler {
    fun clickCopiedEmails(view: View)
    fun clickCopiedMeetingInfo(view: View)
    fun clickGlobalCallInNum(view: View)
    fun clickTollFreeCallingRestrictions(view: View)
}
