/*
 * Holds the FCM payload map and the delivery metadata taken from WebexNotificationData, with
 * "Unknown" descriptions that subclasses override for logging and telemetry.
 */
package com.daltadex.teams.notifications

open class WebexNotification(notificationData: WebexNotificationData) {

    /**
     * The fallback that subclasses return for payload keys that are absent.
     */
    val defaultValue = "unknown"

    var fcmMessageMap: Map<String, String> = notificationData.remoteMessageData // This is the map payload from FCM
    val remoteMessageId: String = notificationData.remoteMessageId
    val originalPriority: Int = notificationData.originalPriority
    val deliveredPriority: Int = notificationData.deliveredPriority
    val priorityLowered: Boolean = notificationData.priorityLowered
    val deliveryDuration: Int = notificationData.deliveryDuration

    open fun logDescription(): String {
        return "Unknown"
    }

    open fun telemetryCategoryDescription(): String {
        return "Unknown"
    }
}
