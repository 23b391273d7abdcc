/*
 * Holds string constants naming the place where a call or meeting join starts, the kind of value
 * CallButtonsViewModel.initialize takes as callOrigin and copies into ActivityConfig.
 */
package com.daltadex.teams.ui.callbuttons

object CallOrigin {
    /**
     * The values mix camelCase, snake_case and hyphens, so they must be compared exactly as
     * written.
     */
    const val Home_tab = "homeTab"
    const val CROSS_LAUNCH = "cross_launch"
    const val PROTOCOL = "protocol"
    const val ONBOARDING_PAGE = "onboarding-page"
    const val DEEP_LINK = "deep_link"
    const val Mc_Cross_Launch = "mc-crosslaunch"
    const val Meetings_join_list = "MeetingListJoinButton"
    const val Meetings_join_detail_page = "meetings_join_detail_page"

    const val PMR_from_html = "pmr_from_html"
    const val Meeting_Url = "meeting_url"
    const val SEARCH_NUMBER = "search_number"
    const val joinInstantFTEMeetingsTab = "join_instant_fte_meetings_tab"
    const val joinFromMeetingStart = "join_from_meeting_start"
    const val MeetingsJoin = "join_from_meeting_input_box"
    const val MeetingsJoin_GlobalSearch = "join_from_meeting_global_search"
    const val Contact_list = "contact_list"
    const val RoomList = "room_list"
    const val Room = "room"
    const val Profile = "profile"
    const val Toast = "toast"

    /**
     * The two call history origins tell apart the detail page and the recents list.
     */
    const val CallHistoryDetails = "call_history_details"
    const val CallHistory_Recents = "recents"

    const val Dialpad = "dialpad"
    const val GOOGLE_ASSISTANT: String = "google_assistant"
    const val DevicePanelButton = "DevicePanelButton"

    /**
     * Pairs with the Voicemail screen in CallButtonType.
     */
    const val VOICEMAIL: String = "voicemail"
}
