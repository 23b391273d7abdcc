/*
 * Switches to an incoming call: it ends current calls, registers the new call with CallManager,
 * and then joins it through NotificationManager.
 */
package com.daltadex.teams.ui.calls

import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.JoinCallAudioType
import com.daltadex.scf.commonhead.models.JoinCallVideoType
import com.daltadex.teams.notifications.NotificationManager

open class IncomingCallConflictViewModel(
    private val notificationManager: NotificationManager,
    private val callManager: CallManager,
) : ViewModel() {

    open fun joinCall(callId: String, joinWithoutVideo: Boolean) {
        // end ongoing call before joining a new one
        callManager.endAllCalls()
        // push incoming call to manager
        callManager.addCall(callId)
        // Both branches join with audio on the current device and pass the same second argument.
        // Only the video type differs: NoVideo when joinWithoutVideo is true, SendReceive
        // otherwise.
        if (joinWithoutVideo) {
            notificationManager.joinCall(
                callId,
                "AndroidNotification",
                JoinCallAudioType.CurrentDevice,
                JoinCallVideoType.NoVideo
            )
        } else {
            notificationManager.joinCall(
                callId,
                "AndroidNotification",
                JoinCallAudioType.CurrentDevice,
                JoinCallVideoType.SendReceive
            )
        }
    }
}
