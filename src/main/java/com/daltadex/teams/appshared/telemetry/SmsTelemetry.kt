package com.daltadex.teams.appshared.telemetry

object SmsTelemetry {
    fun sendEmergencyCrossLaunchFailedEvent(phoneNumber: String) {
        val event = TelemetryEvent().apply {
            add(TelemetryRecordConstants.SMS_CROSS_LAUNCH_FAILED_NUMBER, phoneNumber)
        }
        TelemetryManager.sendEvent(TelemetryRecordConstants.SMS_CROSS_LAUNCH_FAILED_RECORD_NAME, event)
    }
}
