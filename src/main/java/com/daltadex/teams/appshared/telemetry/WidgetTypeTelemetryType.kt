package com.daltadex.teams.appshared.telemetry

/**
 * This enum represents the values assigned to the widget_type field of the widget telemetry event
 */
enum class WidgetTypeTelemetryType {
    /**
     * Its name is sent as the widget_type value, so renaming it changes the reported data.
     */
    CALLING
}
