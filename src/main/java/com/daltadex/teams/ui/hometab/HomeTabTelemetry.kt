/*
 * Sends one behavioural telemetry event per home tab interaction: sendTelemetry wraps the given
 * interaction name in a TelemetryEvent under the event_type key and hands it to TelemetryManager
 * under the HomeTabActions metric key. The public constants are the interaction names callers pass
 * in.
 */
package com.daltadex.teams.ui.hometab

import com.daltadex.scf.commonhead.models.ReportEntryDestination
import com.daltadex.teams.appshared.telemetry.TelemetryEvent
import com.daltadex.teams.appshared.telemetry.TelemetryManager

/**
 * A [com.daltadex.teams.appshared.telemetry.TelemetryEvent] wrapper to send [sendTelemetry] event on interaction with [HomeTabFragment] components.
 */
object HomeTabTelemetry {

    /**
     * Single attribute key of every event; the interaction name is its value, and metricEventKey
     * names the metric the event is reported under.
     */
    private const val EVENT_TYPE = "event_type"
    private const val metricEventKey = "HomeTabActions"

    /** Interactions events */
    const val OPEN_SPACE_INTERACTION = "message_card_clicked"
    const val SEND_MESSAGE_INTERACTION = "message_button_clicked"
    const val VIDEO_BUTTON_INTERACTION = "video_button_clicked"
    const val AUDIO_BUTTON_INTERACTION = "audio_button_clicked"
    const val RECENT_MEETING_INTERACTION = "recent_meeting_card_clicked"
    const val UPCOMING_MEETING_INTERACTION = "upcoming_meeting_join_button_clicked"
    const val ACTIVE_MEETING_INTERACTION = "active_meeting_join_btn_clicked"
    const val PMR_CARD_JOIN_INTERACTION = "pmr_card_join_button_clicked"
    const val PMR_CARD_START_INTERACTION = "pmr_card_start_button_clicked"
    const val PMR_CARD_SCHEDULE_INTERACTION = "pmr_card_schedule_button_clicked"
    const val PMR_CARD_CALL_INTERACTION = "pmr_card_start_call_clicked"
    const val PMR_CARD_DIRECT_MESSAGE_INTERACTION = "pmr_card_create_space_button_clicked"
    const val PMR_CARD_CREATE_SPACE_INTERACTION = "pmr_card_create_space_button_clicked"
    const val PMR_CARD_CREATE_TEAM_INTERACTION = "pmr_card_create_space_button_clicked"

    /**
     * Accepts any string, not only the constants above, and sends at once with no deduplication,
     * so each call yields one event; for example sendTelemetry(VIDEO_BUTTON_INTERACTION) sends
     * event_type set to video_button_clicked.
     */
    fun sendTelemetry(value: String) {
        val event = TelemetryEvent()
        event.add(EVENT_TYPE, value)

        TelemetryManager.sendEvent(
            metricEventKey,
            event,
            false,
            ReportEntryDestination.BEHAVIOURAL
        )
    }
}
