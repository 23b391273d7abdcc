package com.daltadex.teams.ui.calls.incall

import com.daltadex.scf.commonhead.models.ButtonControlType

internal object StopShareScreenButtonClick : Function0<Unit> {

    override fun invoke() {
        // Looked up on each click; without a StopShareScreen handler the click does nothing.
        val function = InCallControlsAudioMode.onClickHandlerMap[ButtonControlType.StopShareScreen]
        if (function != null) {
            function.invoke()
        }
    }
}
