/*
 * Callback that starts the fragment's countdown to hide call controls.
 */
package com.daltadex.teams.ui.calls.incall

internal class StartHideCountdownCallback(private val fragment: InCallFragment) : () -> Unit {
    override fun invoke() {
        fragment.startHideCallControlsCountdown()
    }

}
