/*
 * Immutable push-notification telemetry record; only name and notificationId are required, and the
 * rest default to empty strings, "N/A", "unknown", -1, 0 or true.
 */
package com.daltadex.teams.appshared.telemetry

data class GenericPushNotificationTelemetryEvent(
        val name: String,
        val notificationId: String,
        val processId: String = "",
        val isSuccess: Boolean = true,
        val count: Int = 0,
        val fcmPayload: String = "",
        val verb: String = "N/A",
        val objectType: String = "N/A",
        val deliveryDuration: Int = -1,
        val fcmDeliveredPriority: Int = -1,
        val conversationId: String = "unknown",
        val activityId: String = "unknown"
)
