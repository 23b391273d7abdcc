/*
 * Forwards a Switch To Video click to its mapped handler, if one is registered.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.scf.commonhead.models.ButtonControlType

private object SwitchToVideoButtonClick : () -> Unit {
    override fun invoke() {
        InCallControlsAudioMode.onClickHandlerMap[ButtonControlType.SwitchToVideo]?.invoke()
    }
}
