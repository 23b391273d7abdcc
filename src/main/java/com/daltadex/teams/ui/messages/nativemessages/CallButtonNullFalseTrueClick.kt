/*
 * A zero-argument click action that calls the header-button callback with no button, the first
 * flag false and the second true.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.SpaceHeaderMeetingButton

internal class CallButtonNullFalseTrueClick(
    private val spaceHeaderButtonClicked: (SpaceHeaderMeetingButton?, Boolean, Boolean) -> Unit
) : () -> Unit {
    override fun invoke() = spaceHeaderButtonClicked(null, false, true)
}
