/*
 * Runs the ShareWhiteboard handler from InCallControlsAudioMode.onClickHandlerMap, or nothing when
 * none is registered.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.scf.commonhead.models.ButtonControlType

internal object ShareWhiteboardButtonClick : Function0<Unit> {

    override fun invoke() {
        InCallControlsAudioMode.onClickHandlerMap[ButtonControlType.ShareWhiteboard]?.invoke()
    }
}
