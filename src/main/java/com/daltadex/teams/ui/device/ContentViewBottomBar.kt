package com.daltadex.teams.ui.device

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.daltadex.scf.commonhead.models.DeviceConnectedSceneInfo

internal class ContentViewBottomBar(
  private val info: DeviceConnectedSceneInfo,
  private val fragment: DeviceConnectedImprovedFragment
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Skip when nothing changed since the last composition
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Trace start and end use the same check, so they stay paired within one composition.
      if (isTraceInProgress()) {
        traceEventStart(1652498366, changed, -1,
          "com.daltadex.teams.ui.device.DeviceConnectedImprovedFragment.ContentView.<anonymous> (DeviceConnectedImprovedFragment.kt:152)")
      }
      val button = info.autoConnectButton
      // The bottom bar appears only when an auto-connect button exists and is not hidden;
      // otherwise this slot is left empty.
      if (button != null && !button.isHidden) {
        fragment.BottomBar(info, composer, 72)
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
