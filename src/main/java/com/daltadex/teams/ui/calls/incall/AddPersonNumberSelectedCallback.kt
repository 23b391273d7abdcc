/*
 * Handles a number picked for adding a person to the call. It decides whether the new leg is
 * audio-only and logs the request. It then starts the call through the fragment's makeCall for
 * BroadWorks calls, or directly through the view model and call manager otherwise.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.teams.logging.TeamsLogger

internal class AddPersonNumberSelectedCallback(
    private val fragment: InCallFragment,
    private val isBroadWorksCall: Boolean,
    private val showVideoButtonEnabled: Boolean
) : Function3<String, Boolean, Boolean, Unit> {
  override fun invoke(dialNumber: String, isVideoCall: Boolean, ignored: Boolean) {
    // Stays false for non-BroadWorks calls, and the third argument is never read.
    var audioCall = false

    if (isBroadWorksCall) {
      val isAudioOnlyCall = fragment.callingViewModel.isAudioOnlyCall
      // With the video button shown the caller's choice decides; otherwise follow the current call
      audioCall = if (showVideoButtonEnabled) !isVideoCall else isAudioOnlyCall
    }

    TeamsLogger.debug(
        "Calling",
        "startAddPersonToConference: dialNumber: $dialNumber audioCall:$audioCall isBroadWorksCall: $isBroadWorksCall"
    )
    if (isBroadWorksCall) {
      fragment.makeCall(StartAddPersonToConferenceCall(fragment, dialNumber, audioCall),
          dialNumber)
    } else {
      val call = fragment.callingViewModel.startAddPersonToConference(dialNumber, audioCall)
      fragment.callManager.addCall(call)
    }
  }
}
