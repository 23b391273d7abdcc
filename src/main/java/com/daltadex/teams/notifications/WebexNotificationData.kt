/*
 * Carries an FCM message's key-value data, id, and priority and delivery details into
 * WebexNotification.
 */
package com.daltadex.teams.notifications

data class WebexNotificationData(
    val remoteMessageData: Map<String, String>,
    val remoteMessageId: String,
    val originalPriority: Int,
    val deliveredPriority: Int,
    val priorityLowered: Boolean,
    val deliveryDuration: Int
)
