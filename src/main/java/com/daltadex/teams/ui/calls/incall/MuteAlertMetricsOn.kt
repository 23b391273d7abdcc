/*
 * Each invoke mutes paired device audio without an alert, then sends mute alert metrics as true.
 */
package com.daltadex.teams.ui.calls.incall

class MuteAlertMetricsOn(private val fragment: InCallFragment) : Function0<Unit> {
  override fun invoke() {
    fragment.callingViewModel.mutePairedDeviceAudioWithoutAlert()

    fragment.callingViewModel.sendDeviceAudioMuteAlertMetrics(true)
  }
}
