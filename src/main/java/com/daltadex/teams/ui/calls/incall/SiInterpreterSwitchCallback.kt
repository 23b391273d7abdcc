/*
 * Boolean callback forwarding whether the origin speaker is talking to the interpreter language
 * switch.
 */
package com.daltadex.teams.ui.calls.incall

internal class SiInterpreterSwitchCallback(private val fragment: InCallFragment) : (Boolean) -> Unit {
    override fun invoke(isOriginSpeaking: Boolean) {
        fragment.siViewModel.switchSelfInterpreterLanguage(isOriginSpeaking)
    }

}
