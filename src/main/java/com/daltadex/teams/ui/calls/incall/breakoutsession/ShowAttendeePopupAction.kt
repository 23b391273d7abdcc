/*
 * A no-argument callable that sets the attendee popup flag to true, so that popup is shown.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.MutableState

class ShowAttendeePopupAction constructor(private val breakoutBroadcastAttendeePopup: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        breakoutBroadcastAttendeePopup.value = true
    }
}
