/*
 * A composable wrapper that draws the fragment's bottom bar for the given scene info, but only
 * when an auto-connect button exists and is not hidden.
 */
package com.daltadex.teams.ui.device

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.DeviceConnectedSceneInfo

internal class ContentViewBottomBar(
  private val info: DeviceConnectedSceneInfo,
  private val fragment: DeviceConnectedImprovedFragment) {
    @Composable
    operator fun invoke() {
        val button = info.autoConnectButton
        if (button != null && !button.isHidden) {
          fragment.BottomBar(info)
        }
    }
}
