/*
 * Invoking it calls the header-button callback with a null button, the first flag true and the
 * second false.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.SpaceHeaderMeetingButton

internal class CallButtonNullTrueClick(
    private val spaceHeaderButtonClicked: (SpaceHeaderMeetingButton?, Boolean, Boolean) -> Unit
) : () -> Unit {
    override fun invoke() = spaceHeaderButtonClicked(null, true, false)
}
