/*
 * A no-argument callable that sets the session popup flag to false, hiding that popup each time it
 * is invoked.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.MutableState

class HideBroadcastPopupAction constructor(private val breakoutBroadcastSessionPopup: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        breakoutBroadcastSessionPopup.value = false

    }
}
