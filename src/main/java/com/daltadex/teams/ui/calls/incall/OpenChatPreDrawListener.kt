package com.daltadex.teams.ui.calls.incall

import android.view.View

internal class OpenChatPreDrawListener(private val view: View,
                                       private val fragment: InCallFragment) : Runnable {
    override fun run() {
        val containerWidth = fragment.binding.constraintLayoutContainer.width
        val buttonsWidth = fragment.binding.callControlBar.callControlBar.width
        // Show normal mute button whenever the control bar is at least as wide as the container.
        if (containerWidth <= buttonsWidth) {
            // For example, a 1080 px container with a 1080 px bar shrinks the mute button. A 1200
            // px container leaves it unchanged.
            fragment.setMuteButtonExtended(false)
        }
    }

}
