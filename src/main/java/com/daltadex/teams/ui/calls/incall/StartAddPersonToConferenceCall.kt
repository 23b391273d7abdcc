/*
 * Deferred action that starts the add-person call for the stored number and audio flag, then
 * registers the returned call with the fragment's call manager.
 */
package com.daltadex.teams.ui.calls.incall

internal class StartAddPersonToConferenceCall(
    private val fragment: InCallFragment,
    private val dialNumber: String,
    private val audioCall: Boolean
) : Function0<Unit> {
  override fun invoke() {
    val call =
        fragment.callingViewModel.startAddPersonToConference(dialNumber, audioCall)
    fragment.callManager.addCall(call)
  }
}
