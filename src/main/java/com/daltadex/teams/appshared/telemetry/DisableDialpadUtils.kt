package com.daltadex.teams.appshared.telemetry

object DisableDialpadUtils {
    fun sendEvent(event: DisableDialpadButtonClickEvent) {
        TelemetryManager.sendEvent(event)
    }
}
