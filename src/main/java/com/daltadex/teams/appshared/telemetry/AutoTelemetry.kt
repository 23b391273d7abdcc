/*
 * Reports Android Auto usage as telemetry under one event name: one event on launch and one naming
 * where a call was started or a meeting joined, each tagged with the Android Auto app version.
 */
package com.daltadex.teams.appshared.telemetry

import com.daltadex.teams.appshared.utils.AutoUtils

private const val ANDROID_AUTO_TELEMETRY = "android_auto"
private const val ANDROID_AUTO_APP_VERSION = "androidAutoAppVersion"
private const val ANDROID_AUTO_TELEMETRY_START_OR_JOIN = "MadeCallFrom"

fun sendAutoStarted() {
    // runCatching swallows any exception from building or sending, so telemetry failures never
    // reach the caller.
    runCatching {
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add("androidAutoAppLaunched", true)
        telemetryEvent.add(ANDROID_AUTO_APP_VERSION, AutoUtils.androidAutoAppVersion)
        TelemetryManager.sendEvent(ANDROID_AUTO_TELEMETRY, telemetryEvent)
    }
}

fun sendAutoJoinedMeetingFromAuto() {
    sendAutoMadeCall("Meeting")
}

fun sendAutoMadeCallFromCallingTab() {
    sendAutoMadeCall("Calling")
}

fun sendAutoMadeCallFromContactTab() {
    sendAutoMadeCall("Contact")
}

/**
 * The value (Meeting, Calling or Contact) is stored under the MadeCallFrom key.
 */
private fun sendAutoMadeCall(value: String) {
    runCatching {
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(ANDROID_AUTO_TELEMETRY_START_OR_JOIN, value)
        telemetryEvent.add(ANDROID_AUTO_APP_VERSION, AutoUtils.androidAutoAppVersion)
        TelemetryManager.sendEvent(ANDROID_AUTO_TELEMETRY, telemetryEvent)
    }
}
