/*
 * Passes each MessageAlert straight to the fragment's showMessageDialog; every alert received
 * produces one such call.
 */
package com.daltadex.teams.ui.meetings.recordings

import com.daltadex.scf.commonhead.models.MessageAlert

internal class UpdateMessageAlertListener(
    private val fragment: MeetingsTabsFragment
) : (MessageAlert) -> Unit {
    override fun invoke(p1: MessageAlert) {
        fragment.showMessageDialog(p1)
    }
}
