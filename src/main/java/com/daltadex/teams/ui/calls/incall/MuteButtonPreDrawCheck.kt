package com.daltadex.teams.ui.calls.incall

import android.view.View

// Collapses the mute button when the call control bar no longer fits the container.
class MuteButtonPreDrawCheck(
  private val view: View,
  private val fragment: InCallFragment
) : Runnable {
  override fun run() {
    // Equal widths count as not fitting. Before layout both widths are 0, so the button also
    // collapses.
    if (fragment.binding.constraintLayoutContainer.getWidth() <=
        fragment.binding.callControlBar.callControlBar.getWidth()) {
      fragment.setMuteButtonExtended(false)
    }
  }
}
