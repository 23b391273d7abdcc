/*
 * Runs each dial result through the fragment's callingViewModel, and for consultation calls hands
 * the returned call to callManager. Whether the call is audio-only is decided only for BroadWorks
 * calls.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.teams.logging.TeamsLogger

/*
 * Dial callback used while a call transfer is in progress: either transfers right away
 * or starts the consultation call to the dialed number.
 */
internal class StartCallTransferCallback(private val isBroadWorksCall: Boolean,
                                         private val fragment: CallVideoFragment,
                                         private val showVideoButtonEnabled: Boolean
) : (String, Boolean, Boolean) -> Unit {
    override fun invoke(dialNumber: String, videoOn: Boolean, transferNow: Boolean) {
        if (transferNow) {
            TeamsLogger.debug("Calling", "startTransferNow: dialNumber: $dialNumber isBroadWorksCall: $isBroadWorksCall")
            fragment.callingViewModel.startTransferNow(dialNumber)
        }
        else {
            // Non-BroadWorks calls always start with audioCall false.
            var audioCall = false
            if (isBroadWorksCall) {
                val curCall = fragment.callingViewModel.isAudioOnlyCall
                // && binds before ||: with the video button shown, video off means audio; without
                // it, the current call's audio-only state decides. For example, shown with videoOn
                // false gives audio, and hidden with isAudioOnlyCall true gives audio.
                if (showVideoButtonEnabled && !videoOn || !showVideoButtonEnabled && curCall) {
                    audioCall = true
                }
            }
            TeamsLogger.debug("Calling", "startTransfer: dialNumber: $dialNumber audioCall:$audioCall isBroadWorksCall: $isBroadWorksCall")
            val newCall = fragment.callingViewModel.startTransfer(dialNumber, audioCall)
            fragment.callManager.addCall(newCall)
        }
    }
}
