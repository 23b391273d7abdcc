/*
 * Handles a toggle change by updating the Compose state that drives the switch, then passing the
 * same value to the fragment's view model.
 */
package com.daltadex.teams.ui.device

import androidx.compose.runtime.MutableState

internal class AutoConnectToggleCallback(
  private val toggle: MutableState<Boolean>,
  private val fragment: DeviceConnectedImprovedFragment
) : Function1<Boolean, Unit> {
  override fun invoke(it: Boolean) {
    toggle.value = it
    fragment.deviceConnectedViewModel.setAlwaysUltrasoundPair(it)
  }
}
