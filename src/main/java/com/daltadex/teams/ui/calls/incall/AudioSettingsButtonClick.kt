/*
 * Forwards an Audio Settings click to its handler in InCallControlsAudioMode's map, if one exists.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.scf.commonhead.models.ButtonControlType

private object AudioSettingsButtonClick : () -> Unit {
    override fun invoke() {
        InCallControlsAudioMode.onClickHandlerMap[ButtonControlType.AudioSettings]?.invoke()
    }
}
