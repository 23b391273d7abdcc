/*
 * Binds one header meeting button to the click callback, calling it with that button and both
 * flags false.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.SpaceHeaderMeetingButton

internal class CallButtonFalseClickFive(
    private val spaceHeaderButtonClicked: (SpaceHeaderMeetingButton?, Boolean, Boolean) -> Unit,
    private val button: SpaceHeaderMeetingButton?
) : () -> Unit {
    override fun invoke() = spaceHeaderButtonClicked(button, false, false)
}
