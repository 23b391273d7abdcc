/*
 * Names the widget actions reported to telemetry: update, enable, delete, or disable all.
 */
package com.daltadex.teams.appshared.telemetry

enum class WidgetActionTelemetryType {
    UPDATE_WIDGET,
    ENABLE_WIDGET,
    DELETE_WIDGET,
    DISABLED_ALL_WIDGET
}
