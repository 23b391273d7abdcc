/*
 * A zero-argument click action that passes its nullable button onward with both Boolean flags
 * false.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.SpaceHeaderMeetingButton

internal class CallButtonFalseClickThree(
    private val spaceHeaderButtonClicked: (SpaceHeaderMeetingButton?, Boolean, Boolean) -> Unit,
    private val button: SpaceHeaderMeetingButton?
) : () -> Unit {
    override fun invoke() = spaceHeaderButtonClicked(button, false, false)
}
