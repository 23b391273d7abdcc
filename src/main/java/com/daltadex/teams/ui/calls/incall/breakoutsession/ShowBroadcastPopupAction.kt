/*
 * A no-argument callable that sets the session popup flag to true, so that popup is shown.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.MutableState

class ShowBroadcastPopupAction constructor(private val breakoutBroadcastSessionPopup: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        breakoutBroadcastSessionPopup.value = true
    }
}
