package com.daltadex.teams.appshared.telemetry

/**
 * Only name and notificationId are required; the rest default to empty, true or 0.
 */
data class MessagePushNotificationTelemetryEvent(
    val name: String,
    val notificationId: String,
    val processId: String = "",
    val activityId: String = "",
    val conversationId: String = "",
    val isSuccess: Boolean = true,
    val count: Int = 0
)
