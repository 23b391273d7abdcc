package com.daltadex.teams.ui.device

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.daltadex.scf.commonhead.models.DeviceConnectedSceneInfo
import com.daltadex.scf.commonhead.models.DeviceVolumeControlBar

internal class OnCreateViewContent(
  private val fragment: DeviceConnectedImprovedFragment,
  private val connectedInfo: DeviceConnectedSceneInfo,
  private val volume: DeviceVolumeControlBar
) : Function2<Composer, Int, Unit> {
  /**
   * Draws the fragment's ContentView using the scene info and volume bar captured when this object
   * was built.
   */
  override fun invoke(composer: Composer, changed: Int) {
    // Skip when nothing changed since the last composition
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Trace markers are emitted only while a trace is recording; the end is guarded by the same
      // check.
      if (isTraceInProgress()) {
        traceEventStart(-131829548, changed, -1,
          "com.daltadex.teams.ui.device.DeviceConnectedImprovedFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (DeviceConnectedImprovedFragment.kt:94)")
      }
       fragment.ContentView(connectedInfo, volume, composer, 584)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
