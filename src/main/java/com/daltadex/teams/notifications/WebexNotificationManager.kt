/*
 * Turns an incoming FCM push into a typed notification object. The FCM path first copies the
 * message data, id, priorities and delivery delay into a WebexNotificationData. A single
 * classifier then picks a subclass by which keys the data map holds. The test entry builds the
 * same data from plain arguments and goes through the same classifier.
 */
package com.daltadex.teams.notifications

import com.google.firebase.messaging.RemoteMessage

object WebexNotificationManager {
    fun createWebexNotificationFromFCMMessage(remoteMessage: RemoteMessage): WebexNotification {
        val notificationData = createDataParamsFromFCM(remoteMessage)
        return createWebexNotificationFromNotificationData(notificationData)
    }

    /**
     * The messageId!! throws if the message has no id. The lowered flag is true when the original
     * priority value is below the delivered one. Duration is milliseconds since sentTime truncated
     * to Int, e.g. sent 1500 ms ago gives 1500.
     */
    private fun createDataParamsFromFCM(remoteMessage: RemoteMessage): WebexNotificationData {
        return WebexNotificationData(
            remoteMessage.data,
            remoteMessage.messageId!!,
            remoteMessage.originalPriority,
            remoteMessage.priority,
            remoteMessage.originalPriority < remoteMessage.priority,
            (System.currentTimeMillis() - remoteMessage.sentTime).toInt()
        )
    }

    fun createWebexNotificationForTest(
        remoteMessageData: Map<String, String>,
        remoteMessageId: String,
        originalPriority: Int = 1,
        deliveredPriority: Int = 1,
        priorityLowered: Boolean = false,
        deliveryDuration: Int = 0,
    ): WebexNotification {
        return createWebexNotificationFromNotificationData(
            WebexNotificationData(
                remoteMessageData,
                remoteMessageId,
                originalPriority,
                deliveredPriority,
                priorityLowered,
                deliveryDuration
            )
        )
    }

    fun createWebexNotificationFromNotificationData(notificationData: WebexNotificationData): WebexNotification {
        val notificationMap = notificationData.remoteMessageData
        // Branches are checked in order and the first match wins, so a map holding both "locusUrl"
        // and "d" becomes a meeting notification. The Janus check comes before any key test. A map
        // matching nothing falls back to the base WebexNotification.
        return when {
            WebexCallHistoryNotification.isJanusEvent(notificationData) ->
                WebexCallHistoryNotification(notificationData)
            notificationMap.containsKey("locusUrl") ->
                WebexMeetingNotification(notificationData)
            (notificationMap.containsKey("data")
                    || notificationMap.containsKey("d")
                    || notificationMap.containsKey("u")) ->
                WebexMessageNotification(notificationData)
            // All three keys must be present; a map with only "callId" and "type" falls through to
            // the later branches.
            notificationMap.containsKey("registrationId")
                    && notificationMap.containsKey("callId")
                    && notificationMap.containsKey("type") ->
                WebexBroadworksNotification(notificationData)
            notificationMap.containsKey("Cisco-Tracking-ID") ->
                WebexUCMNotification(notificationData)
            else -> WebexNotification(notificationData)
        }
    }
}
