/*
 * Forwards a Hold click to the Hold handler in the shared map, if present.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.scf.commonhead.models.ButtonControlType

private object HoldButtonClick : () -> Unit {
    override fun invoke() {
        InCallControlsAudioMode.onClickHandlerMap[ButtonControlType.Hold]?.invoke()
    }
}
