/*
 * Runnable that finishes in-call layout after view creation: checks embedded pane width, updates
 * video margins, on dual-pane devices sets the mute button style and schedules a delayed control
 * bar resize, then sets up noise removal listeners.
 */
package com.daltadex.teams.ui.calls.incall

import android.view.View
import com.daltadex.teams.ui.calls.incall.fold.FoldableDeviceUIHelper
import com.daltadex.teams.util.OSUtils

internal class OnViewCreatedPreDrawListener(private val view: View,
                                            private val fragment: InCallFragment) : Runnable {
    override fun run() {
        fragment.checkEmbeddedPaneWidth(view)
        fragment.updateVideoMargins(false)
        if (OSUtils.isDualPane(fragment.requireContext())) {
            // On dual-pane devices, extend the mute button unless the foldable helper disables it.
            val shouldShowExtendedMuteButton = !FoldableDeviceUIHelper.disableExtendedMuteButton
            fragment.setMuteButtonExtended(shouldShowExtendedMuteButton)
            fragment.updateControlbarSizeHander.postDelayed(
                {
                    // Clears any other queued callbacks on this handler, so pending resizes
                    // collapse into this one.
                    fragment.updateControlbarSizeHander.removeCallbacksAndMessages(null)
                    fragment.updateControlbarSize()
                }, 100L
            )
        }
        fragment.setupNoiseRemovalListeners()
    }

}
