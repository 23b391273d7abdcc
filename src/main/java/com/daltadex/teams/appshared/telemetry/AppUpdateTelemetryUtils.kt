/*
 * Builds one app-update telemetry event, logs it, and hands it to TelemetryManager.sendEvent under
 * a fixed metric type. The source, status and error type are passed as enums and stored by their
 * declared names. The update type arrives as an Int and is turned into a string by
 * getUpdateTypeString. Status, error type and description default to NA, NA and an empty string.
 */
package com.daltadex.teams.appshared.telemetry

import com.daltadex.teams.logging.TeamsLogger

/**
 * Sends Android app update telemetry events.
 */
object AppUpdateTelemetryUtils {

    /**
     * Sent to TelemetryManager as the metric type of every event built here, and also printed in
     * the debug log.
     */
    private const val metricType = "android_update"

    // Telemetry report update properties.
    private const val TELEMETRY_REPORT_UPDATE_SOURCE = "android_update_source"
    private const val TELEMETRY_REPORT_UPDATE_TYPE = "android_update_type"
    private const val TELEMETRY_REPORT_UPDATE_STATUS = "android_update_status"
    private const val TELEMETRY_REPORT_UPDATE_ERROR_TYPE = "android_update_error_type"
    private const val TELEMETRY_REPORT_UPDATE_ERROR_DESCRIPTION = "android_update_error_description"

    /**
     * Update source.
     */
    enum class UpdateSource {
        Wdm,
        Playstore
    }

    /**
     * Update types.
     */
    enum class UpdateType {
        Unsupported,
        Immediate,
        Flexible
    }

    /**
     * Update status.
     */
    enum class UpdateStatus {
        NA,
        Failed
    }

    /**
     * Update error types.
     */
    enum class UpdateErrorType {
        NA,
        UnsupportedUpdateType,
        UpdateIncomplete,
        UpdateNotAllowed,
        SendIntentException,
        Exception
    }

    /**
     * Sends an Android app update event.
     */
    fun sendEvent(
        updateSource: UpdateSource,
        updateType: Int,
        updateStatus: UpdateStatus = UpdateStatus.NA,
        updateErrorType: UpdateErrorType = UpdateErrorType.NA,
        updateErrorDescription: String = ""
    ) {
        // Each field is added under its property key. Enum values become their declared names, so
        // UpdateSource.Playstore with default arguments gives "Playstore", "NA", "NA" and "".
        val telemetryEvent = TelemetryEvent().apply {
            add(TELEMETRY_REPORT_UPDATE_SOURCE, updateSource.name)
            add(TELEMETRY_REPORT_UPDATE_TYPE, getUpdateTypeString(updateType))
            add(TELEMETRY_REPORT_UPDATE_STATUS, updateStatus.name)
            add(TELEMETRY_REPORT_UPDATE_ERROR_TYPE, updateErrorType.name)
            add(TELEMETRY_REPORT_UPDATE_ERROR_DESCRIPTION, updateErrorDescription)
        }

        TeamsLogger.debug("AppUpdater",
            "metricType: $metricType, updateSource: ${updateSource.name}" +
                ", updateType: ${getUpdateTypeString(updateType)}" +
                ", updateStatus: ${updateStatus.name}" +
                ", updateErrorType: ${updateErrorType.name}" +
                ", updateErrorDescription: $updateErrorDescription")

        // The same telemetryEvent instance built above is passed on, so the logged values and the
        // sent values come from the same arguments.
        TelemetryManager.sendEvent(metricType, telemetryEvent)
    }

    /**
     * Convert update type int to the equivalent string.
     */
    private fun getUpdateTypeString(updateType: Int): String {
        // The results match the names of the UpdateType constants: 1 gives "Immediate", 0 gives
        // "Flexible", and any other value, such as 2 or -1, gives "Unsupported".
        return when (updateType) {
            1 -> "Immediate"
            0 -> "Flexible"
            else -> "Unsupported"
        }
    }
}
