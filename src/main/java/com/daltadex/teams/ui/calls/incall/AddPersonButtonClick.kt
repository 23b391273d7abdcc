/*
 * Forwards an Add Person click to the handler registered for that button type, if any.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.scf.commonhead.models.ButtonControlType

private object AddPersonButtonClick : () -> Unit {
    override fun invoke() {
        InCallControlsAudioMode.onClickHandlerMap[ButtonControlType.AddPerson]?.invoke()
    }
}
