package com.daltadex.teams.appshared.telemetry

/**
 * Only name and notificationId are required; the rest default to empty, true or 0. A received
 * message also carries its FCM payload with personal data masked, and its activity's verb and
 * object type.
 */
data class MessagePushNotificationTelemetryEvent(
    val name: String,
    val notificationId: String,
    val processId: String = "",
    val activityId: String = "",
    val conversationId: String = "",
    val isSuccess: Boolean = true,
    val count: Int = 0,
    val fcmDataPayload: String = "",
    val verb: String = "",
    val activityObjectType: String = ""
)
