/*
 * Holds the fragment with one scene info and one volume snapshot, and renders the fragment's
 * ContentView from them; the snapshots are fixed when the object is built.
 */
package com.daltadex.teams.ui.device

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.DeviceConnectedSceneInfo
import com.daltadex.scf.commonhead.models.DeviceVolumeControlBar

internal class OnCreateViewContent(
  private val fragment: DeviceConnectedImprovedFragment,
  private val connectedInfo: DeviceConnectedSceneInfo,
  private val volume: DeviceVolumeControlBar) {
    @Composable
    operator fun invoke() {
        fragment.ContentView(connectedInfo, volume)
    }
}
