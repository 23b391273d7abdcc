/*
 * Shared telemetry helpers: one builds a base JSON payload carrying the current network type and a
 * fixed sentFrom of ANDROID, and the other sets up TTI timing for cross-launch starts.
 */
package com.daltadex.teams.telemetry

import android.content.Intent
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.appshared.utils.NetworkHelper
import org.json.JSONObject

fun createCommonEventPayloadForValue(): JSONObject {
    val eventData = JSONObject()
    eventData.put("networkType", NetworkHelper.getCurrentNetworkType().name)
    eventData.put("sentFrom", "ANDROID")
    return eventData
}

// Sets the launch type from the cross-launch alias the app was started with, then starts the timer.
fun handleTTITelemetryForCrossLaunchProtocol(intent: Intent?, event: String) {
    // A null intent or a missing component yields an empty name that matches neither alias, so
    // only the timer starts.
    val classN = intent?.component?.className ?: ""
    if (classN == "com.daltadex.teams.crosslaunch.message") {
        TTITelemetryUtils.setLaunchType("message")
    }
    if (classN == "com.daltadex.teams.crosslaunch.call") {
        TTITelemetryUtils.setLaunchType("call")
    }
    TTITelemetryUtils.startEventTimer(event)
}
