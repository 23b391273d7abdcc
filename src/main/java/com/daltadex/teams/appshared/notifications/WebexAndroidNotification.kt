/*
 * Snapshot of one tray notification, used for per-category limits and oldest-first pruning.
 */
package com.daltadex.teams.appshared.notifications

/**
 * Tray capture passes all four fields; timePosted is the notification's `when` value.
 */
data class WebexAndroidNotification(
    val id: Int = 0,
    val category: String = "unknown",
    val channelId: String = "unknown",
    val timePosted: Long = 0
)
