/*
 * Holds fixed strings used when building telemetry records. They include a record name and field
 * for failed SMS cross-launches, origin tags for where an SMS flow began, and origin tags for
 * where a call was placed. There are also identifiers for buttons and links on meeting-info and
 * security screens. As compile-time constants, their literal values are inlined into every caller.
 */
package com.daltadex.teams.appshared.telemetry

object TelemetryRecordConstants {
    const val SMS_CROSS_LAUNCH_FAILED_RECORD_NAME = "sms_cross_launch_failed"
    const val SMS_CROSS_LAUNCH_FAILED_NUMBER = "sms_cross_launch_failed_number"

    const val ORIGIN_SMS_CONTACT_SELECTED = "sms_contact_selected"
    const val ORIGIN_SMS_GLOBAL_SEARCH = "sms_global_search"
    const val ORIGIN_ENTER_PHONE_NUMBER = "enter_phone_number"
    const val ORIGIN_POPUP_TOAST = "popup_toast"

    /**
     * Most values are snake_case, but the contact card tag is CamelCase, so consumers must match
     * each string exactly.
     */
    const val CALL_ORIGIN_DIALPAD = "dialpad"
    const val CALL_ORIGIN_MESSAGE = "message"
    const val CALL_ORIGIN_CALL_HISTORY_DETAILS = "call_history_details"
    const val CALL_ORIGIN_RECENTS = "recents"
    const val CALL_ORIGIN_VOICEMAIL = "voicemail"
    /**
     * The value is search_call, not search, so match on the string rather than on the constant's
     * name.
     */
    const val CALL_ORIGIN_SEARCH = "search_call"
    const val CALL_ORIGIN_SEARCH_NUMBER = "search_number"
    const val CALL_ORIGIN_CONTACT_CARD = "ContactCard"

    const val COPY_LINK_BUTTON = "copyLinkButton"
    const val SHARE_MEETING_INFO_BUTTON = "shareMeetingInfoButton"
    const val GLOBAL_CALLIN_NUMBER_LINK = "globalCallinNumberLink"
    const val E2EE_LEARN_MORE_BUTTON = "e2eeLearnMoreButton"
    const val SECURITY_TAB_BUTTON = "securityTabButton"
    const val SECURITY_CODE_COPY_BUTTON = "securityCodeCopyButton"
    const val SECURITY_CODE_LEARN_MORE_BUTTON = "securityCodeLearnMoreButton"
    const val GENERAL_TAB_BUTTON = "generalTabButton"
}
