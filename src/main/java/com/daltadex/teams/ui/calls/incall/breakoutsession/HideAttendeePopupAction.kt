/*
 * A no-argument callable that sets the attendee popup flag to false, hiding that popup each time
 * it is invoked.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.MutableState

class HideAttendeePopupAction constructor(private val breakoutBroadcastAttendeePopup: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        breakoutBroadcastAttendeePopup.value = false

    }
}
