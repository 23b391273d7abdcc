/*
 * Tracks each UCM calling push by pushId from arrival to outcome, then reports one
 * ReportEntry4UcmPush per push through TelemetryManager. updateTelemetry is the only entry point.
 * A received push creates or refreshes an entry in a shared ConcurrentHashMap, and phone-service
 * status updates stamp connect or fail intervals onto every pending entry. Showing the call
 * notification marks the push successful. Each newly created entry posts a delayed runnable on the
 * main looper, which later settles success for entries at least 25 s old, removes them and sends
 * them; nothing is sent on any other path.
 */
package com.daltadex.teams.appshared.telemetry

import android.os.Handler
import android.os.Looper
import com.daltadex.teams.logging.TeamsLogger
import java.util.concurrent.ConcurrentHashMap

object UcmPushTelemetryUtils {
    /** interval limit within which the push is still counted as successful */
    private const val PHONE_SERVICE_CONNECTED_THRESHOLD = 8000L
    /** for push timeout check */
    private const val UCM_PUSH_TIMEOUT = 25000L

    /**
     * The main-thread runnable removes entries from this map while updateTelemetry may be adding
     * them.
     */
    private val pushEventsMap = ConcurrentHashMap<String, CallEvent>()
    private val handler = Handler(Looper.getMainLooper())
    private val runnable = Runnable {
        if (pushEventsMap.size <= 0) {
            return@Runnable
        }
        val curTime = System.currentTimeMillis()
        val keyList = ArrayList<String>()
        for ((key, callEvent) in pushEventsMap) {
            val intervalToPushReceivedTime = curTime - callEvent.pushReceivedTime
            if (intervalToPushReceivedTime >= UCM_PUSH_TIMEOUT) {
                var debugInfo = "timeout"
                val reportEntry = callEvent.reportEntry
                if (!reportEntry.isPushSuccess) {
                    // When the two intervals are equal, success is isAlive or a connected interval
                    // of 0. For example, both equal to 0 gives success regardless of isAlive.
                    if (reportEntry.intervalReceivePush2ConnectionFail == reportEntry.intervalReceivePush2PhoneConnected) {
                        reportEntry.isPushSuccess = reportEntry.isAlive || reportEntry
                            .intervalReceivePush2PhoneConnected == 0
                        debugInfo = "timeout, isAlive:${reportEntry.isAlive}"
                    } else if (reportEntry.intervalReceivePush2PhoneConnected > 0 &&
                        reportEntry.intervalReceivePush2PhoneConnected < PHONE_SERVICE_CONNECTED_THRESHOLD
                    ) {
                        // For example, connecting 3000 ms after receipt counts as success, while
                        // 9000 ms does not.
                        reportEntry.isPushSuccess = true
                        debugInfo = "timeout, phone service connected"
                    }
                }
                reportEntry.intervalReceivePush2Timeout = intervalToPushReceivedTime.toInt()
                // Keeps any debugInfo already written by cancel or notification handling instead
                // of the timeout text.
                if (reportEntry.debugInfo.isEmpty()) reportEntry.debugInfo = debugInfo
                keyList.add(key)
            }
        }
        TeamsLogger.info(
            "PushNotification UCCalling PushTelemetry",
            "found ${keyList.size} timeout event. pushIds: $keyList"
        )
        // Removal happens after the scan, so the map is not changed mid-iteration. Events whose
        // pushReceivedTime is not positive are removed but never sent, and only initialPushEvent
        // sets that time here.
        for (key in keyList) {
            val event = pushEventsMap.remove(key)
            if (event != null && event.pushReceivedTime > 0) {
                sendEvent(event)
            }
        }
    }

    fun updateTelemetry(type: EventType, event: UcmPushEventUpdate) {
        when (type) {
            EventType.RECEIVE_PUSH -> pushMessageReceived(event)
            EventType.PHONE_SERVICE_STATUS_UPDATE -> phoneServiceStatusUpdate(event)
            EventType.SHOW_CALL_NOTIFICATION -> showCallNotification(event.callId, event.pushId)
        }
    }

    private fun pushMessageReceived(event: UcmPushEventUpdate) {
        val pushMsgType = event.pushMsgType
        TeamsLogger.info(
            "PushNotification UCCalling PushTelemetry",
            "receive new ucm push message with type: $pushMsgType, pushId: ${event.pushId}"
        )
        // Unknown types create no entry, so they are never reported.
        when (pushMsgType) {
            "incomingcall" -> incomingPushCallReceived(event)
            "missedcall", "sharedlinecancel" -> pushCallCancelled(event)
            else -> {
                TeamsLogger.info("PushNotification UCCalling PushTelemetry", "unknown ucm push call type")
            }
        }
    }

    private fun incomingPushCallReceived(event: UcmPushEventUpdate) {
        initialPushEvent(event)
    }

    /**
     * Refreshing an existing pushId keeps its original receive time and timer and overwrites only
     * the descriptive fields.
     */
    private fun initialPushEvent(event: UcmPushEventUpdate) {
        val time: Long = System.currentTimeMillis()
        val pushId = event.pushId
        var callEvent = pushEventsMap[pushId]
        if (callEvent == null) {
            callEvent = CallEvent()
            callEvent.pushReceivedTime = time
            callEvent.reportEntry.pushReceivedTime = time.toString()
            startTimer()
        }
        callEvent.reportEntry.eventName = "UCM_NOTIFICATION_RECEIVED"
        callEvent.reportEntry.notificationId = event.notificationId
        callEvent.reportEntry.trackingId = event.trackingId
        callEvent.reportEntry.pushId = pushId
        callEvent.reportEntry.isAlive = event.isAlive
        callEvent.reportEntry.isEdge = event.isEdge

        // This put is needed for a new entry. For an existing one, it re-stores the same object.
        pushEventsMap[pushId] = callEvent
    }

    /**
     * Records a cancelled push call ("sharedlinecancel" or "missedcall"), creating the event first if needed.
     */
    private fun pushCallCancelled(event: UcmPushEventUpdate) {
        TeamsLogger.info("PushNotification UCCalling PushTelemetry", "push call cancelled")
        val pushId = event.pushId
        var callEvent = pushEventsMap[pushId]
        if (callEvent == null) {
            initialPushEvent(event)
        }
        // Re-read because initialPushEvent may have just stored a new object.
        callEvent = pushEventsMap[pushId]
        callEvent?.let {
            it.pushCancelledTime = System.currentTimeMillis()
            // if incoming call already set isPushSuccess success, should not care about cancel.
            if (!it.reportEntry.isPushSuccess) {
                val intervalReceivePush2PhoneConnected: Long = it.pushCancelledTime - it.pushReceivedTime
                // A zero receive time counts as success. Otherwise, a cancel 5000 ms after receipt
                // gives true and one after 12000 ms gives false.
                it.reportEntry.isPushSuccess = (
                    it.pushReceivedTime == 0L || (it.pushCancelledTime - it.pushReceivedTime) <= PHONE_SERVICE_CONNECTED_THRESHOLD
                    )
                it.reportEntry.debugInfo = event.pushMsgType + ", within interval:" + intervalReceivePush2PhoneConnected
            }
            pushEventsMap[pushId] = it
        }
    }

    private fun phoneServiceStatusUpdate(event: UcmPushEventUpdate) {
        val eventSize = pushEventsMap.size
        // Status updates that arrive with no push pending are ignored.
        if (eventSize <= 0) {
            return
        }
        TeamsLogger.info(
            "PushNotification UCCalling PushTelemetry",
            "phone service status update, isConnected:${event.isPhoneServiceConnected}" +
                ", failureReason:${event.failReason}, eventSize:$eventSize"
        )
        // add context
        for ((_, callEvent) in pushEventsMap) {
            callEvent.reportEntry.isEdge = event.isEdge
            callEvent.reportEntry.failureReason = event.failReason
            // Each update overwrites the earlier interval of the same kind, so the last connected
            // or failed update before timeout wins.
            val interval: Int = callEvent.intervalToPushReceivedTime()
            if (event.isPhoneServiceConnected) {
                callEvent.reportEntry.intervalReceivePush2PhoneConnected = interval
            } else {
                callEvent.reportEntry.intervalReceivePush2ConnectionFail = interval
            }
        }
    }

    private fun showCallNotification(callId: String, pushId: String) {
        TeamsLogger.info(
            "PushNotification UCCalling PushTelemetry",
            "show push call notification, pushId: $pushId, callId: $callId"
        )
        // A new entry made here gets no receive time, so the positive-pushReceivedTime check at
        // timeout decides whether it is ever sent.
        val callEvent = pushEventsMap[pushId] ?: CallEvent().also {
            startTimer()
        }
        // Success set here is final, because the timeout and cancel paths only change
        // isPushSuccess while it is false.
        callEvent.reportEntry.isPushSuccess = true
        callEvent.reportEntry.callId = callId
        callEvent.reportEntry.pushId = pushId
        callEvent.reportEntry.debugInfo = "success show notification"
        callEvent.reportEntry.intervalReceivePush2ShowNotification = callEvent.intervalToPushReceivedTime()
        pushEventsMap[pushId] = callEvent
    }

    private fun sendEvent(callEvent: CallEvent) {
        TeamsLogger.info("PushNotification UCCalling PushTelemetry", "callEvent = $callEvent")
        TelemetryManager.sendEvent(callEvent.reportEntry)
    }

    /**
     * Measured in milliseconds from pushReceivedTime and narrowed to Int.
     */
    private fun CallEvent.intervalToPushReceivedTime(): Int {
        return (System.currentTimeMillis() - this.pushReceivedTime).toInt()
    }

    /**
     * Each call queues another run 25.5 s later, by which point the new entry is past the timeout.
     * Several runs can be queued at once, and later runs skip entries already removed.
     */
    private fun startTimer() {
        // check for timed-out events shortly after the push timeout
        handler.postDelayed(runnable, UCM_PUSH_TIMEOUT + 500L)
    }

    enum class EventType {
        RECEIVE_PUSH,
        PHONE_SERVICE_STATUS_UPDATE,
        SHOW_CALL_NOTIFICATION,
    }
}
