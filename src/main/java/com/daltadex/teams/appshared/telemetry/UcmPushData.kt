package com.daltadex.teams.appshared.telemetry

/**
 * One phone-service call push; pushTime is when it arrived, in epoch milliseconds.
 */
data class UcmPushData(
    val pushId: String,
    val pushType: String,
    val displayName: String,
    val pushTime: Long = System.currentTimeMillis()
)
