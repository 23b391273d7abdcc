package com.daltadex.teams.ui.calls.incall

import com.daltadex.scf.commonhead.models.ButtonControlType

internal object ShareWhiteboardButtonClick : Function0<Unit> {

    override fun invoke() {
        // Looked up on each click; without a ShareWhiteboard handler the click does nothing.
        val function = InCallControlsAudioMode.onClickHandlerMap[ButtonControlType.ShareWhiteboard]
        if (function != null) {
            function.invoke()
        }
    }
}
