/*
 * Leaves the scheduler by navigating up. If the conversation id is not a valid UUID and the
 * meeting is not an update, it first closes the TeamsActivity pane.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.isValidUuid

internal class CloseOrNavigateUpAction(
    private val fragment: MeetingSchedulerFragment
) : () -> Unit {

    override fun invoke() {
        // The pane is closed only when the host activity is a TeamsActivity; otherwise the safe
        // cast yields null and only navigation happens.
        if (!isValidUuid(fragment.args.conversationId)
            && !fragment.meetingSchedulerData.isMeetingUpdate
        ) {
            (fragment.activity as? TeamsActivity)?.closePane()
            fragment.handleNavigateUp()
        } else {
            fragment.handleNavigateUp()
        }
    }
}
