package com.daltadex.teams.appshared.telemetry

/**
 * This class provides set of util methods intended to be used to capture telemetry related to the home
 * screen widgets
 */
object WidgetTelemetryUtils {

    private const val metricType = "android_widget"
    private const val WIDGET_TYPE = "widget_type"
    private const val WIDGET_ACTION = "widget_action"
    private const val WIDGET_USER_QUEUE = "user_has_queues"
    private const val WIDGET_USER_FORWARD = "user_has_forward"
    private const val WIDGET_USER_PORTAL = "user_has_portal"
    private const val WIDGET_ACTION_INFO = "widget_action_info"

    // Send the event to the telemetry manager
    fun sendEvent(type: WidgetTypeTelemetryType,
                  action: WidgetActionTelemetryType,
                  queues: Boolean,
                  forward: Boolean,
                  portal: Boolean,
                  message: String = "") {
        val widgetEvent = TelemetryEvent().apply {
            // Enum names are sent as the field values, so renaming a constant changes what
            // telemetry reports.
            add(WIDGET_TYPE, type.name)
            add(WIDGET_ACTION, action.name)
            add(WIDGET_USER_QUEUE, queues)
            add(WIDGET_USER_FORWARD, forward)
            add(WIDGET_USER_PORTAL, portal)
            // The message defaults to an empty string, so this field is always present even when
            // no detail is given.
            add(WIDGET_ACTION_INFO, message)
        }
        TelemetryManager.sendEvent(metricType, widgetEvent)
    }
}
