package com.daltadex.teams.appshared.telemetry

object ProviderInstallTelemetryUtils {
    private const val metricType = "android_provider_install"
    private const val PROVIDER_INSTALL_TYPE = "provider_install_type"
    private const val PROVIDER_INSTALL_INFO = "provider_install_info"

    fun sendEvent(type: ProviderInstallTelemetryType, info: String) {
        val event = TelemetryEvent().apply {
            add(PROVIDER_INSTALL_TYPE, type.name)
            add(PROVIDER_INSTALL_INFO, info)
        }
        TelemetryManager.sendEvent(metricType, event)
    }
}
