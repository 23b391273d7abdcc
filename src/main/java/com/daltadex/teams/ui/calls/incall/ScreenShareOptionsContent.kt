/*
 * Renders the screen share options by reading the view model's share options info and passing
 * values derived from it to the fragment's ContentView.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.runtime.Composable

class ScreenShareOptionsContent(private val fragment: ScreenShareOptionFragment) {
    @Composable
    operator fun invoke() {
        // shareOptionsInfo is read once, so every argument below comes from the same info object
        // rather than from separate reads.
        val info = fragment.shareOptionsViewModel.shareOptionsInfo
        val showOptimize = info.showOptimize
        val showIncludeAudio = fragment.getShowIncludeAudio(info)
        val screenShare = info.screenShare
        val showShareCamera = info.showShareCamera
        val optionButtons = fragment.getOptionButtons(info)
        // The last ContentView parameter is left at its default value
        fragment.ContentView(showOptimize, showIncludeAudio, screenShare, showShareCamera, optionButtons)
    }
}
