package com.daltadex.teams.appshared.telemetry

/**
 * Reports which release channel the user is in and whether the canary warning was shown.
 */
object ChannelReporter {
    private const val metricType = "android_release_channel"

    fun sendSummary(
        inChannelCanary: Boolean,
        inChannelAlpha: Boolean,
        inChannelBeta: Boolean,
        inChannelCanaryButIsExempt: Boolean,
        isCanary: Boolean,
        canaryInternal: Boolean,
        showCanaryEnforcementWarning: Boolean
    ) {
        val event = TelemetryEvent().apply {
            add("in_channel_canary", inChannelCanary)
            add("in_channel_alpha", inChannelAlpha)
            add("in_channel_beta", inChannelBeta)
            add("in_channel_canary_but_is_exempt", inChannelCanaryButIsExempt)
            add("is_canary", isCanary)
            add("canary_internal", canaryInternal)
            add("show_canary_enforcement_warning", showCanaryEnforcementWarning)
        }
        TelemetryManager.sendEvent(metricType, event)
    }
}
