/*
 * Runs the EscalationInviteAndMeet handler from InCallControlsAudioMode.onClickHandlerMap, or
 * nothing when none is registered.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.scf.commonhead.models.ButtonControlType

internal object EscalationInviteAndMeetButtonClick : Function0<Unit> {

    override fun invoke() {
        InCallControlsAudioMode.onClickHandlerMap[ButtonControlType.EscalationInviteAndMeet]?.invoke()
    }
}
