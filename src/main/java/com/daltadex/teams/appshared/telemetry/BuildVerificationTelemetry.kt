package com.daltadex.teams.appshared.telemetry

/**
 * Records the prompts shown when a build fails verification; dates are ISO yyyy-MM-dd.
 */
object BuildVerificationTelemetry {
    private const val metricType = "android_build_verification"
    private const val UNINSTALL_PROMPTED = "app_uninstall_prompted"
    private const val FORCED_UPDATE_PROMPTED = "app_forced_update_prompted"

    fun appUninstallPrompted(packageName: String, buildType: String, buildDate: String, currentDate: String) =
        send(UNINSTALL_PROMPTED, packageName, buildType, buildDate, currentDate)

    fun appForcedUpdatePrompted(packageName: String, buildType: String, buildDate: String, currentDate: String) =
        send(FORCED_UPDATE_PROMPTED, packageName, buildType, buildDate, currentDate)

    private fun send(action: String, packageName: String, buildType: String, buildDate: String, currentDate: String) {
        val event = TelemetryEvent().apply {
            add("action", action)
            add("package_name", packageName)
            add("build_type", buildType)
            add("build_date", buildDate)
            add("current_date", currentDate)
        }
        TelemetryManager.sendEvent(metricType, event)
    }
}
