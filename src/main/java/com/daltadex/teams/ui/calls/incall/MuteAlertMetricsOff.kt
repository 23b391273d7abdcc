/*
 * Each invoke sends the device audio mute alert metrics with false.
 */
package com.daltadex.teams.ui.calls.incall

class MuteAlertMetricsOff(private val fragment: InCallFragment) : Function0<Unit> {
  override fun invoke() {
    fragment.callingViewModel.sendDeviceAudioMuteAlertMetrics(false)
  }
}
