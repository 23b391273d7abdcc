/*
 * Routes a more-meetings tap: when TestUtils.isTest() is true the fragment handles it directly;
 * otherwise the callback receives the button with both flags false.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.SpaceHeaderMeetingButton
import com.daltadex.teams.appshared.utils.TestUtils

internal class MoreMeetingsButtonClick(
    private val fragment: MessageFragment,
    private val button: SpaceHeaderMeetingButton?,
    private val spaceHeaderButtonClicked: (SpaceHeaderMeetingButton?, Boolean, Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (TestUtils.isTest()) {
            // Here the button must be non-null, because !! throws otherwise.
            fragment.handleMoreMeetingsButtonClick(button!!)
        } else {
            spaceHeaderButtonClicked(button, false, false)
        }
    }
}
