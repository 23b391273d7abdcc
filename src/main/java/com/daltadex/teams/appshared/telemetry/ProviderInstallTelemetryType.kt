package com.daltadex.teams.appshared.telemetry

/**
 * Steps of the OS security provider update; the enum names are the values sent.
 */
enum class ProviderInstallTelemetryType {
    REQUEST_SECURITY_PROVIDER_UPDATE,
    PROVIDER_INSTALLED,
    PROVIDER_INSTALL_FAILED,
    PROVIDER_INSTALL_SKIPPED_INTUNE
}
