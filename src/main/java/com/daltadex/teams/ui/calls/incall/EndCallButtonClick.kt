/*
 * Forwards an End Call click to the handler mapped for EndCall, if one is registered.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.scf.commonhead.models.ButtonControlType

private object EndCallButtonClick : () -> Unit {
    override fun invoke() {
        InCallControlsAudioMode.onClickHandlerMap[ButtonControlType.EndCall]?.invoke()
    }
}
