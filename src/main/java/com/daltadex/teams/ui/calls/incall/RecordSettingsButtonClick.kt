/*
 * Forwards a Record Settings click to its mapped handler, doing nothing when none is registered.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.scf.commonhead.models.ButtonControlType

private object RecordSettingsButtonClick : () -> Unit {
    override fun invoke() {
        InCallControlsAudioMode.onClickHandlerMap[ButtonControlType.RecordSettings]?.invoke()
    }
}
