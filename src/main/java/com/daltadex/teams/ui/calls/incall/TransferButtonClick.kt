/*
 * Forwards a Transfer click to the handler mapped for Transfer, doing nothing when absent.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.scf.commonhead.models.ButtonControlType

private object TransferButtonClick : () -> Unit {
    override fun invoke() {
        InCallControlsAudioMode.onClickHandlerMap[ButtonControlType.Transfer]?.invoke()
    }
}
