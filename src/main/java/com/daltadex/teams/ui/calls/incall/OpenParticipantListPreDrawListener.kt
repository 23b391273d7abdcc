package com.daltadex.teams.ui.calls.incall

import android.view.View

internal class OpenParticipantListPreDrawListener(private val view: View,
                                                  private val fragment: InCallFragment) : Runnable {
    override fun run() {
        val containerWidth = fragment.binding.constraintLayoutContainer.width
        val buttonsWidth = fragment.binding.callControlBar.callControlBar.width
        // Show normal mute button whenever the control bar is at least as wide as the container.
        if (containerWidth <= buttonsWidth) {
            // Same width check as the chat and embedded-app listeners. Both widths come from the
            // fragment's binding, not from the held view.
            fragment.setMuteButtonExtended(false)
        }
    }
}
