package com.daltadex.teams.appshared.telemetry

object IntentTelemetry {
    private const val metricType = "android_intent"
    private const val INTENT_INFO = "intent_info"

    /**
     * intentDump is the already scrubbed text of the intent that reached the app.
     */
    fun sendEvent(intentDump: String) {
        TelemetryManager.sendEvent(metricType, TelemetryEvent().apply { add(INTENT_INFO, intentDump) })
    }
}
