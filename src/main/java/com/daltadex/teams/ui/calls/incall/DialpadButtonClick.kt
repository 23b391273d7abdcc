/*
 * Forwards a Dialpad click to the handler mapped for Dialpad, doing nothing when none exists.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.scf.commonhead.models.ButtonControlType

private object DialpadButtonClick : () -> Unit {
    override fun invoke() {
        InCallControlsAudioMode.onClickHandlerMap[ButtonControlType.Dialpad]?.invoke()
    }
}
