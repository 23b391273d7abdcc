/*
 * Reports notification-channel diagnostics and usage as telemetry events with a single field, all
 * under one shared key and sent through TelemetryManager with false as the third argument. Callers
 * normally pass one of the string constants below, but any string is accepted and sent unchanged.
 */
package com.daltadex.teams.appshared.telemetry

object DynamicNotificationTelemetry {
    /**
     * Both send methods use this key, so diagnostics and usage differ only in their field name.
     */
    private val SM_C_Key: String = "NotificationDynamicChannel"

    const val INVALID_CHANNEL = "INVALID_CHANNEL"
    const val CHANNEL_NOT_FOUND = "CHANNEL_NOT_FOUND"
    const val FAILED_TO_REVIVE = "FAILED_TO_REVIVE"
    const val TOO_MANY_CHANNELS = "TOO_MANY_CHANNELS"
    const val FAILED_TO_CREATE_CHANNEL = "FAILED_TO_CREATE_CHANNEL"
    const val BASE_NOT_EXTRACTED = "BASE_NOT_EXTRACTED"
    const val NOTIFY_FAILURE = "NOTIFY_FAILURE"
    const val SOUND_FAILURE = "SOUND_FAILURE"
    const val MEETING_REMINDER = "MEETING_REMINDER"
    const val CHANNEL_DISABLED = "CHANNEL_DISABLED"
    const val CHOSE_OPTION = "CHOSE_OPTION"
    const val VIEWED_OPTIONS = "VIEWED_OPTIONS"
    const val GET_NOTIFICATIONS_FAILURE = "GET_NOTIFICATIONS_FAILURE"


    fun sendDiagnostic(diagnostic: String) {
        val metric = TelemetryEvent()
        metric.add("DIAGNOSTIC", diagnostic)
        TelemetryManager.sendEvent(SM_C_Key, metric, false)
    }

    fun sendUsage(usage: String) {
        val metric = TelemetryEvent()
        metric.add("USAGE", usage)
        TelemetryManager.sendEvent(SM_C_Key, metric, false)
    }

}
