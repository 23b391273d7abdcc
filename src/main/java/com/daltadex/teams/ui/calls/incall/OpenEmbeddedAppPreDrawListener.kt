package com.daltadex.teams.ui.calls.incall

import android.view.View

internal class OpenEmbeddedAppPreDrawListener(private val view: View,
                                              private val fragment: InCallFragment) : Runnable {
    override fun run() {
        val containerWidth = fragment.binding.constraintLayoutContainer.width
        val buttonsWidth = fragment.binding.callControlBar.callControlBar.width
        // Show normal mute button whenever the control bar is at least as wide as the container.
        if (containerWidth <= buttonsWidth) {
            // This only switches the extended mute button off and never back on. A narrower bar
            // leaves the current state as it is.
            fragment.setMuteButtonExtended(false)
        }
    }
}
