/*
 * Handles a number picked for transferring the call. Transfer-now requests go straight to the view
 * model. Otherwise the audio-only choice is made the same way as for adding a person and logged,
 * then the transfer starts through makeCall with StartTransferCall for BroadWorks calls, or
 * directly through the view model and call manager.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.teams.logging.TeamsLogger

internal class TransferNumberSelectedCallback(
  private val fragment: InCallFragment,
  private val isBroadWorksCall: Boolean,
  private val showVideoButtonEnabled: Boolean
) : Function3<String, Boolean, Boolean, Unit> {
  override fun invoke(dialNumber: String, isVideoCall: Boolean, doTransferNow: Boolean) {
    var audioCall = false
    // Transfer now ignores isVideoCall and skips the BroadWorks split.
    if (doTransferNow) {
      TeamsLogger.debug(
          "Calling",
          "startTransferNow: dialNumber: $dialNumber isBroadWorksCall: $isBroadWorksCall"
      )
      fragment.callingViewModel.startTransferNow(dialNumber)
    } else {
      if (isBroadWorksCall) {
        // For example, with the video button hidden on an audio-only call, audioCall becomes true.
        // With the button shown and video chosen, it becomes false.
        val isAudioOnlyCall = fragment.callingViewModel.isAudioOnlyCall
        // With the video button shown the caller's choice decides; otherwise follow the current call
        audioCall = if (showVideoButtonEnabled) !isVideoCall else isAudioOnlyCall
      }

      TeamsLogger.debug(
          "Calling",
          "startTransfer: dialNumber: $dialNumber audioCall:$audioCall isBroadWorksCall: $isBroadWorksCall"
      )

      if(isBroadWorksCall) {
        fragment.makeCall(StartTransferCall(fragment, dialNumber, audioCall), dialNumber)
      } else {
        val call = fragment.callingViewModel.startTransfer(dialNumber, audioCall)
        fragment.callManager.addCall(call)
      }

    }
  }
}
