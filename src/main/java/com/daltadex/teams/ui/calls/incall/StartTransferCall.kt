/*
 * Deferred action that starts a transfer for the stored number and audio flag, then registers the
 * returned call with the call manager.
 */
package com.daltadex.teams.ui.calls.incall

internal class StartTransferCall(
  private val fragment: InCallFragment,
  private val dialNumber: String,
  private val audioCall: Boolean
) : Function0<Unit> {
  override fun invoke() {
    val call = fragment.callingViewModel.startTransfer(dialNumber, audioCall)
    fragment.callManager.addCall(call)
  }
}
