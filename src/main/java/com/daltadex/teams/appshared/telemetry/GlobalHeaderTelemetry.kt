/*
 * Turns global-header navigation and floating-action-button interactions into telemetry events,
 * all sent under one event key. Each public sender starts an event with buildStringEntry, adds
 * fields from the nested enums' string values, and hands it to send. No state is kept between
 * calls, so the caller must keep the initial device state and measure the duration for the close
 * event itself.
 */
package com.daltadex.teams.appshared.telemetry

object GlobalHeaderTelemetry {
    /**
     * Shared key for every event sent from here; the other private strings are field names within
     * an event.
     */
    private val metricEventKey = "mobile_navigation"
    private val TAB_VISITED = "visit_tab"
    private val ELEMENT_USED = "visit_nav"
    private val DEVICE_INTERACTION = "device_interaction"
    private val DEVICE_STATE_INITIAL = "device_state_initial"
    private val DEVICE_STATE = "device_state"
    private val DEVICE_INTERACTION_DURATION = "device_interaction_duration"
    private val FAB_INTERACTION = "floating_action_button_interaction"
    private val FAB_OPTION_SELECTED = "floating_action_button_option_selected"

    enum class GlobalHeaderElementName(val elementName: String){
        AVATAR("Settings"),
        SEARCH("Search"),
        DEVICE_CONNECT("Device")
    }

    enum class GlobalHeaderDeviceState(val deviceState:String){
        CONNECTED("Connected"),
        AVAILABLE("Available"),
        DISCONNECTED("Disconnected"),
        UNKNOWN("Unknown")
    }

    enum class GlobalHeaderDeviceConnectButtonState(val btnState:String){
        OPEN("toggle_open"),
        CLOSE("toggle_closed"),
        NONE("none")
    }

    fun sendTabVisitedEvent(visitedTabName: String) {
        send(buildStringEntry(TAB_VISITED, visitedTabName))
    }

    fun sendElementUsedEvent(elementUsed: GlobalHeaderElementName) {
        send(buildStringEntry(ELEMENT_USED, elementUsed.elementName))
    }

    /**
     * Logs the device connect button as the used element, with the open toggle and the connection
     * state at that moment.
     */
    fun sendDeviceConnectButtonOpenEvent(initialDeviceConnectionState: GlobalHeaderDeviceState) {
        val metric = buildStringEntry(ELEMENT_USED, GlobalHeaderElementName.DEVICE_CONNECT.elementName)
        metric.add(DEVICE_INTERACTION, GlobalHeaderDeviceConnectButtonState.OPEN.btnState)
        metric.add(DEVICE_STATE_INITIAL, initialDeviceConnectionState.deviceState)

        send(metric)
    }

    /**
     * Repeats the open event's initial state and adds the current state and duration, so the
     * caller has to keep the state recorded at opening. The duration is added as an Int rather
     * than a string.
     */
    fun sendDeviceConnectButtonCloseEvent(deviceConnectionState: GlobalHeaderDeviceState,
                                          initialDeviceConnectionState: GlobalHeaderDeviceState,
                                          duration: Int) {
        val metric = buildStringEntry(ELEMENT_USED, GlobalHeaderElementName.DEVICE_CONNECT.elementName)
        metric.add(DEVICE_INTERACTION, GlobalHeaderDeviceConnectButtonState.CLOSE.btnState)
        metric.add(DEVICE_STATE_INITIAL, initialDeviceConnectionState.deviceState)
        metric.add(DEVICE_STATE, deviceConnectionState.deviceState)
        metric.add(DEVICE_INTERACTION_DURATION, duration)
        send(metric)
    }

    /**
     * A null option is recorded as an empty string, so the option field is always present.
     */
    fun sendFabOptionSelectedEvent(selectedOption: String?) {
        val metric = buildStringEntry(FAB_INTERACTION, FabInteractionType.SELECTED.type)
        metric.add(FAB_OPTION_SELECTED, selectedOption ?: "")
        send(metric)
    }

    fun sendFabInteractionEvent(interactionType: FabInteractionType) {
        send(buildStringEntry(FAB_INTERACTION, interactionType.type))
    }

    /**
     * Creates a new event on every call, so callers can add fields without affecting any other
     * event.
     */
    fun buildStringEntry(name: String, value: String): TelemetryEvent {
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(name, value)
        return telemetryEvent
    }

    fun send(metric: TelemetryEvent) {
        TelemetryManager.sendEvent(metricEventKey, metric, false)
    }

    /**
     * These type strings become the value of the floating_action_button_interaction field.
     */
    enum class FabInteractionType(val type: String) {
        SELECTED("option selected"),
        COLLAPSED("button collapsed"),
        EXPANDED("button expanded")
    }
}
