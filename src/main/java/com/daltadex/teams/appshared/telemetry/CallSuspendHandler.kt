/*
 * Tracks pending incoming-call pushes, shown call notifications and active calls, and passes true
 * to suspendHandler when one is added and false when none remain. Pushes are kept by push id. A
 * cancel or missed-call push drops one, and so does a main-thread check, posted 30.5 seconds after
 * each incoming push, that clears entries at least 30 seconds old. Notifications and calls are
 * kept as id lists without duplicates.
 */
package com.daltadex.teams.appshared.telemetry

import android.os.Handler
import android.os.Looper
import com.daltadex.teams.logging.TeamsLogger
import java.util.concurrent.ConcurrentHashMap

object CallSuspendHandler {
    private const val UCM_PUSH_TIMEOUT = 30000L

    val ongoingCallNotifications = mutableListOf<String>()
    val ongoingCalls = mutableListOf<String>()
    /**
     * Set by the owner; every signal is skipped while it is null.
     */
    var suspendHandler: ((Boolean) -> Unit)? = null

    private var ucmPushCallsMap = ConcurrentHashMap<String, UcmPushData>()
    private var handler = Handler(Looper.getMainLooper())
    private var runnable = Runnable {
        TeamsLogger.info("Suspend", "push list size: ${ucmPushCallsMap.size}, ongoing call size: ${ongoingCalls.size}")
        val curTime = System.currentTimeMillis()
        ucmPushCallsMap.entries.removeIf {
                // Example: a push at time 0, checked at 30500 ms, has age 30500 >= 30000 and is
                // removed.
                entry -> ((curTime - entry.value.pushTime).toInt() >= UCM_PUSH_TIMEOUT)
        }

        // Suspend is requested only when no push, notification or call is pending.
        if (ucmPushCallsMap.isEmpty() && ongoingCallNotifications.isEmpty() && ongoingCalls.isEmpty()) {
            TeamsLogger.info("Suspend", "try enter suspend mode for no pending calls now")
            suspendHandler?.invoke(false)
        }
    }

    fun onReceivedUcmPushCallEvent(pushData: UcmPushData) {
        TeamsLogger.debug("Suspend", "received ucm push call, pushId:${pushData.pushId}, pushType: ${pushData.pushType}")
        when (pushData.pushType) {
            "incomingcall" -> {
                ucmPushCallsMap[pushData.pushId] = pushData
                // Each incoming push posts its own check, and checks posted earlier are not
                // cancelled.
                startTimer()
            }
            "sharedlinecancel", "missedcall" -> {
                ucmPushCallsMap.remove(pushData.pushId)
            }
            else -> {}
        }
    }

    fun findPushDataByPushId(pushId: String): UcmPushData? {
        return ucmPushCallsMap[pushId]
    }

    fun onShowCallNotification(callId:String) {
        TeamsLogger.debug("Suspend", "show call notification, callId: $callId")
        if (!ongoingCallNotifications.contains(callId)) {
            ongoingCallNotifications.add(callId)
        }
        suspendHandler?.invoke(true)
    }

    fun onDismissCallNotification(callId: String) {
        TeamsLogger.debug("Suspend", "dismiss call notification, callId: $callId")
        // Dismissing an unknown id makes remove return false, so nothing is sent.
        if (ongoingCallNotifications.remove(callId) && ongoingCallNotifications.isEmpty() && ongoingCalls.isEmpty()) {
            suspendHandler?.invoke(false)
        }
    }

    fun onCallAdded(callId: String) {
        TeamsLogger.debug("Suspend", "add a ui call, callId: $callId")
        if (!ongoingCalls.contains(callId)) {
            ongoingCalls.add(callId)
        }
        suspendHandler?.invoke(true)
    }

    fun onCallRemoved(callId: String) {
        TeamsLogger.debug("Suspend", "call removed, callId: $callId")
        // Remove from both lists, not only the first one that contains the call
        val removedNotification = ongoingCallNotifications.remove(callId)
        val removedCall = ongoingCalls.remove(callId)
        if ((removedNotification || removedCall)
            && ongoingCallNotifications.isEmpty() && ongoingCalls.isEmpty()) {
            suspendHandler?.invoke(false)
        }
    }

    private fun startTimer() {
        // The extra 500 ms makes the push that started the timer older than the timeout when the
        // check runs.
        handler.postDelayed(runnable, UCM_PUSH_TIMEOUT + 500)
    }
}
