package com.daltadex.teams.ui.calls.incall

import com.daltadex.scf.commonhead.models.ButtonControlType

internal object EscalationPowerUpButtonClick : Function0<Unit> {

    override fun invoke() {
        // Looked up on each click; without an EscalationPowerUp handler the click does nothing.
        val function =
            InCallControlsAudioMode.onClickHandlerMap[ButtonControlType.EscalationPowerUp]
        if (function != null) {
            function.invoke()
        }
    }
}
