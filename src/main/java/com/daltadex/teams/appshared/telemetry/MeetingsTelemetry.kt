package com.daltadex.teams.appshared.telemetry

/**
 * Interactions on the meetings tab and the meeting details page (MDP). Every event goes to the one
 * key mobile_meetings; the interaction entry tells the kinds apart.
 */
object MeetingsTelemetry {
    private const val metricEventKey = "mobile_meetings"
    private const val INTERACTION = "interaction"
    private const val MDP_ENTRY_POINT = "mdp_entry_point"
    private const val COPIED_INFO = "copied_info"

    /**
     * Telemetry records the string values, not the enum names.
     */
    enum class MDPEntryPointType(val entryPoint: String) {
        HOME_TAB("home_tab"),
        MEETINGS_CALENDAR_TAB("meetings_calendar_tab"),
        MEETINGS_WEEK_TAB("meetings_week_tab")
    }

    fun sendMDPOpenedEvent(entryPoint: MDPEntryPointType) {
        val metric = buildInteraction("mdp_opened")
        metric.add(MDP_ENTRY_POINT, entryPoint.entryPoint)
        send(metric)
    }

    /**
     * copiedInfo is the label of the copied field as the user sees it.
     */
    fun sendMeetingInfoCopiedEvent(copiedInfo: String) {
        val metric = buildInteraction("meeting_info_copied")
        metric.add(COPIED_INFO, copiedInfo)
        send(metric)
    }

    fun sendAddRoomClickedEvent() = send(buildInteraction("add_room_clicked"))

    fun sendConnectCalendarOnMeetingsTabFTEEvent() = send(buildInteraction("connect_calendar_on_meetings_tab_fte"))

    fun sendConnectCalendarWhenMeetingsExistFTEEvent() = send(buildInteraction("connect_calendar_when_meetings_exist_fte"))

    fun sendContactCardViewedEvent() = send(buildInteraction("contact_card_viewed"))

    fun sendJoinMeetingClickedOnMDP() = send(buildInteraction("join_meeting_clicked_on_mdp"))

    fun sendJoinMeetingLinkClickedOnMDP() = send(buildInteraction("join_meeting_link_clicked_on_mdp"))

    fun sendMayBeLaterOnConnectCalendarFTEEvent() = send(buildInteraction("maybe_later_on_connect_calendar_fte"))

    fun sendMeetingDayViewClickedEvent() = send(buildInteraction("meeting_day_view_clicked"))

    fun sendMeetingDeletedEvent() = send(buildInteraction("meeting_deleted"))

    fun sendMeetingDescriptionLinkClickedOnMDP() = send(buildInteraction("meeting_description_link_clicked_on_mdp"))

    fun sendMeetingEditedErrorDialogEvent() = send(buildInteraction("meeting_edited_error_dialog"))

    fun sendMeetingEditedEvent() = send(buildInteraction("meeting_edited"))

    fun sendMeetingInfoSharedEvent() = send(buildInteraction("meeting_info_shared"))

    fun sendMeetingLocationClickedOnMDP() = send(buildInteraction("meeting_location_clicked_on_mdp"))

    fun sendMeetingWeekViewClickedEvent() = send(buildInteraction("meeting_week_view_clicked"))

    fun sendMeetingsTabJoinClickedEvent() = send(buildInteraction("meetings_tab_join_clicked"))

    fun sendMeetingsTabRSVPClickedEvent() = send(buildInteraction("meetings_tab_rsvp_clicked"))

    fun sendMeetingsTabRSVPSeriesClickedEvent() = send(buildInteraction("meetings_tab_rsvp_series_clicked"))

    fun sendOneTapJoinClickedEvent() = send(buildInteraction("one_tap_join_clicked"))

    fun sendOneTapJoinDialNumClickedEvent() = send(buildInteraction("one_tap_join_dial_num_clicked"))

    fun sendOneTapToJoinDialogOpenedEvent() = send(buildInteraction("one_tap_to_join_dialog_opened"))

    fun sendRSVPClickedEvent() = send(buildInteraction("rsvp_clicked"))

    fun sendRSVPForMeetingSeriesClickedEvent() = send(buildInteraction("rsvp_for_meeting_series_clicked"))

    fun sendRoomDetailFromAddRoomsViewedEvent() = send(buildInteraction("room_detail_from_add_rooms_viewed"))

    fun sendRoomDetailSectionViewedEvent() = send(buildInteraction("room_detail_section_viewed"))

    fun sendRoomSectionOnRoomsListViewedEvent() = send(buildInteraction("room_section_on_rooms_list_viewed"))

    fun sendRoomsListViewedEvent() = send(buildInteraction("rooms_list_viewed"))

    fun sendStartDemoMeetOnMeetingsTabFTEEvent() = send(buildInteraction("start_demo_meet_on_meetings_tab_fte"))

    private fun buildInteraction(interaction: String): TelemetryEvent {
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(INTERACTION, interaction)
        return telemetryEvent
    }

    private fun send(metric: TelemetryEvent) {
        TelemetryManager.sendEvent(metricEventKey, metric)
    }
}
