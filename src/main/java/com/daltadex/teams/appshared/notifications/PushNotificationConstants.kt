/*
 * Defines the shared string keys, notification ids and timing numbers that notification code uses
 * to build and read Android notifications, intents and push payloads. It has no state or
 * behaviour, and every member is a compile-time constant. A sender and a receiver agree on an
 * extra only by using the same string value, so the strings matter more than the names: a few
 * names share one value. The notification ids must stay unique, because Android replaces a posted
 * notification that reuses an id.
 */
package com.daltadex.teams.appshared.notifications

object PushNotificationConstants {
    const val SHOW_PSTN_CALL_IN_VIEW = "showPstnCallInView"
    const val NOTIFICATION_ALERT_TYPE = "alertType"
    const val ALERT_TYPE_FULL = "full"

    /**
     * CALL_ID is "call_id", but NOTIFICATION_EXTRA_CALL_ID below is "callId". The two are
     * different keys, so a value stored under one cannot be read back with the other.
     */
    const val CALL_ID = "call_id"
    /**
     * These push type values are all lower case with no separators. A received type only matches
     * if it has exactly the same characters.
     */
    const val UCM_PUSH_TYPE_INCOMING_CALL = "incomingcall"
    const val UCM_PUSH_TYPE_MISSED_CALL = "missedcall"
    const val UCM_PUSH_TYPE_SHARED_LINE_CANCEL = "sharedlinecancel"
    const val MISSED_CALL_NOTIFICATION_PREFIX = "missed_call_notification"

    /**
     * Push notification to join a meeting related extra.
     */
    const val MEETING_NOTIFICATION_ID_KEY = "MEETING_NOTIFICATION_ID"
    const val MEETING_NOTIFICATION_MEETING_NAME = "MEETING_NAME"
    /**
     * These telemetry values are plain human-readable labels, not keys. Changing one changes the
     * recorded text, not any lookup.
     */
    const val MEETING_NOTIFICATION_TELEMETRY_REPLY_ONE = "Reply One"
    const val MEETING_NOTIFICATION_TELEMETRY_REPLY_TWO = "Reply Two"
    const val MEETING_NOTIFICATION_TELEMETRY_REPLY_CUSTOM = "Custom Reply"
    const val MEETING_NOTIFICATION_TELEMETRY_JOIN = "Joined"
    const val MEETING_NOTIFICATION_TELEMETRY_IGNORE = "Ignored"
    const val MEETING_NOTIFICATION_LAUNCHED_APP_VIA_JOIN = "launched_via_join"

    /**
     * Common notification action/extras.
     */
    const val CHANNEL_KEY = "KEY_NOTIFICATION_CHANNEL"
    const val ID_KEY = "KEY_NOTIFICATION_ID"
    const val ACTIVITY_ID_KEY = "ACTIVITY_ID"

    const val ROOT_KEY = "KEY_ROOT_ID"
    const val REPLY_KEY = "KEY_TEXT_REPLY"
    const val MSG_NOTIFICATION_TEXT_REPLY = "MSG_NOTIFICATION_TEXT_REPLY"
    const val MESSAGE_NOTIFICATION_REQUEST_CODE = "MESSAGE_NOTIFICATION_REQUEST_CODE"
    /**
     * This has the same string value as NOTIFICATION_EXTRA_ORIGINAL_NOTIFICATION_ID, so both names
     * read and write the same extra in a Bundle or Intent.
     */
    const val NOTIFICATION_ID = "notificationId"
    const val LOCAL_REPLY_NAME = "You"
    /**
     * The id is held as the String "100", not as a number, so callers compare it as text.
     */
    const val LOCAL_REPLY_ID = "100"
    const val LOCAL_REPLY_KEY = "REPLIED_LOCALLY"
    const val LOCAL_ERROR_KEY = "LOCAL_ERROR_KEY"
    const val MSG_SENT_FROM_UCF = "Success"

    const val DISMISSAL_GAP = 500L
    /**
     * Both timing values are Longs. TIME_OUT_AFTER_REPLY is 60 times DISMISSAL_GAP: 30000 / 500 =
     * 60.
     */
    const val TIME_OUT_AFTER_REPLY = 30000L

    const val NOTIFICATION_ACTIVE_THRESHOLD = 20

    /**
     * The on and off durations are equal, so each blink cycle is 1000 + 1000 = 2000 ms, with the
     * light on half the time.
     */
    const val NOTIFICATION_LED_ON_MS = 1000
    const val NOTIFICATION_LED_OFF_MS = 1000

    /**
     * This is a request code, not a notification id, so it does not clash with the ids further
     * down.
     */
    const val REQUEST_CODE_MSG_MARK_AS_READ = 2

    const val NOTIFICATION_VERB_ACKNOWLEDGE = "acknowledge"
    const val NOTIFICATION_VERB_SILENTACKNOWLEDGE = "silentAcknowledge"

    /**
     * Code points of the emoji shown for file attachments.
     */
    const val DEFAULT_FILE_EMOJI_UNICODE = 128193
    /**
     * Every code point here is above 65535. Each one therefore takes two UTF-16 chars in a String
     * and cannot fit in a single Char. Build the text with Character.toChars or
     * StringBuilder.appendCodePoint.
     */
    const val TEXT_FILE_EMOJI_UNICODE = 128196
    const val IMAGE_FILE_EMOJI_UNICODE = 128247
    const val VIDEO_FILE_EMOJI_UNICODE = 128249
    const val AUDIO_FILE_EMOJI_UNICODE = 127908

    /**
     * Notification id of the simultaneous interpretation notification.
     */
    const val CALL_SIMULTANEOUS_INTERPRETATION_NOTIFICATION_ID = 0x100004

    /**
     * Notification extras (when launched from an intent. Unique ID) constants.
     */
    const val NOTIFICATION_EXTRA_CREATION_TIME = "timeOfCreation"
    const val NOTIFICATION_EXTRA_SCF_MEETING_ID = "meetingId"
    const val NOTIFICATION_EXTRA_CALL_ID = "callId"
    const val NOTIFICATION_EXTRA_CALL_ORIGIN_NAME = "callOrigin"
    const val NOTIFICATION_EXTRA_CALL_ORIGIN_VALUE = "toast"
    const val NOTIFICATION_EXTRA_CONVERSATION_ID = "conversationId"
    const val NOTIFICATION_EXTRA_CHANNEL_ID = "channelId"
    const val NOTIFICATION_EXTRA_ACTIVITY_ID = "activityId"
    const val NOTIFICATION_EXTRA_DESTINATION_FRAGMENT = "NotificationDestinationFragment"
    const val NOTIFICATION_EXTRA_LOCUS_EVENT_ID = "eventId"
    const val NOTIFICATION_EXTRA_CALLING_NOTIFICATION_TYPE = "CallingNotificationType"
    const val NOTIFICATION_EXTRA_DEVICE_AUTHORIZATION_REQUEST = "deviceAuthorizationNotificationRequest"
    const val NOTIFICATION_EXTRA_CORE_NOTIFICATION_TYPE = "CoreNotificationType"
    const val NOTIFICATION_EXTRA_MEETING_CONTAINER_ID = "meetingContainerId"
    const val NOTIFICATION_EXTRA_IS_FULLSCREEN_ONE_TO_ONE_ALLOWED = "fullScreenOneToOneCallNotificationAllowed"
    const val NOTIFICATION_EXTRA_MESSAGE_OK_BUTTON_TYPE = "messageOKButtonType"
    const val NOTIFICATION_EXTRA_MESSAGE_CANCEL_BUTTON_TYPE = "messageCancelButtonType"
    const val NOTIFICATION_EXTRA_MESSAGE_REMINDER_NOTIFICATION_ID = "messageReminderNotificationId"
    const val NOTIFICATION_EXTRA_MEETING_END_TIME = "meetingEndTime"
    const val NOTIFICATION_EXTRA_POST_CALL_SURVEY_START = "postCallSurveyNotificationStart"
    const val NOTIFICATION_EXTRA_POST_CALL_SURVEY_NOT_NOW = "postCallSurveyNotificationNotNow"
    const val NOTIFICATION_EXTRA_DIALOG_TITLE = "title"
    const val NOTIFICATION_EXTRA_DIALOG_MESSAGE = "message"
    const val NOTIFICATION_EXTRA_OK_BUTTON_LABEL = "oKButtonLabel"
    const val NOTIFICATION_EXTRA_CANCEL_BUTTON_LABEL = "cancelButtonLabel"
    const val NOTIFICATION_EXTRA_INPUT = "INPUTTED_TEXT"
    const val NOTIFICATION_EXTRA_ROOT_ID = "rootId"
    const val NOTIFICATION_EXTRA_ANDROID_AUTO = "AndroidAuto"
    /**
     * This has the same value as NOTIFICATION_ID above. Putting both into one Intent makes the
     * second write replace the first.
     */
    const val NOTIFICATION_EXTRA_ORIGINAL_NOTIFICATION_ID = "notificationId"
    const val NOTIFICATION_EXTRA_SHOW_RECORDING_TAB = "showRecordingTab"
    const val NOTIFICATION_EXTRA_SHOW_VOICEMAIL_TAB = "showVoicemailTab"
    const val NOTIFICATION_EXTRA_QUICK_CALL_NOTIF_PRE_CHOICE = "quickCallNotifPreChoice"
    const val CALL_NOTIFICATION_EXTRA_IS_PREVIOUS_CALL_ACTIVE = "isPreviousCallActive"
    const val CALL_NOTIFICATION_EXTRA_TO_CALLING_PREFERENCE = "goToCallingSettingFragment"
    const val CALL_NOTIFICATION_EXTRA_JOIN_WITHOUT_VIDEO = "joinWithoutVideo"
    const val CALL_NOTIFICATION_EXTRA_SHOULD_SHOW_END_AND_ANSWER_ALERT = "shouldShowEndAndAnswerAlert"
    const val CALL_NOTIFICATION_EXTRA_TITLE = "callTitle"
    const val CALL_NOTIFICATION_STATUS_UPDATE = "callUpdate"
    const val NOTIFICATION_CALL_LOCUS_URL_KEY = "locusUrl"
    const val NOTIFICATION_EXTERNAL_TRACKING_ID = "externalTrackingId"
    const val CALL_NOTIFICATION_SCREEN_SHARING_DATA = "screenSharingData"
    const val CALL_NOTIFICATION_SCREEN_SHARING_STOP = "screenSharingStop"
    const val CALL_NOTIFICATION_BREAKOUT_SESSION_EXTRA = "breakoutSessionNotificationExtra"

    /**
     * Keys of the push message payload.
     */
    const val NOTIFICATION_HEADER_KEY = "h"
    /**
     * The payload can carry either the long form or the one-letter form of a field. "data" pairs
     * with "d" and "activityUrl" pairs with "u". A reader has to check for the form that actually
     * arrived.
     */
    const val NOTIFICATION_MSG_DATA_KEY = "data"
    const val NOTIFICATION_MSG_DATA_KEY_ANDROID = "d"
    const val NOTIFICATION_MSG_ACTIVITY_KEY = "activity"
    const val NOTIFICATION_MSG_ACTIVITY_ID_KEY = "id"
    const val NOTIFICATION_MSG_URL_KEY = "activityUrl"
    const val NOTIFICATION_MSG_URL_KEY_ANDROID = "u"
    const val NOTIFICATION_MSG_TRACKING_ID_KEY = "trackingId"
    /**
     * This has the same value as NOTIFICATION_ALERT_TYPE, so either name finds the same entry.
     */
    const val NOTIFICATION_MSG_ALERT_TYPE_KEY_ANDROID = "alertType"

    /**
     * Extras used by the "new voicemail summary" notification.
     */
    const val NEW_VOICEMAIL_SUMMARY_NOTIFICATION_ID = 1188136

    /**
     * Notification id of the call controls foreground service.
     */
    const val CALL_CONTROLS_FOREGROUND_SERVICE_NOTIFICATION_ID = 0xABCDEF

    /**
     * Extras used by the "share screen" foreground service notification.
     */
    const val SHARE_SCREEN_FOREGROUND_SERVICE_NOTIFICATION_ID = 0xABC81

    /**
     * Extras used by the "call pickup" notification.
     */
    const val CALL_PICKUP_NOTIFICATION_ID = 1011;

    /**
     * Extras used by the "Call breakout session" notification.
     */
    const val CALL_BREAKOUT_SESSION_NOTIFICATION_ID = 0x100001

    /**
     * Other notification ids.
     */
    const val CALL_ME_NUMBER_BLOCKED_NOTIFICATION_ID = 1254486
    /**
     * These ids must stay distinct from the other notification ids in this object. Android
     * identifies a posted notification by its id, so a reused id replaces the earlier
     * notification.
     */
    const val PSTN_DEVICE_LEFT_NOTIFICATION_ID = 20058676
    const val MEETING_ALERT_NOTIFICATION_ID = 20059000

    /**
     * Extras used when joining meeting from lobby.
     */
    const val PARTICIPANT_ID = "participant_id"
    /**
     * The two lobby action values differ only in their last word. Code that tells them apart must
     * compare the whole string, not a prefix.
     */
    const val LOBBY_ACTION_ADMIT = "lobby_action_admit"
    const val LOBBY_ACTION_REMOVE = "lobby_action_remove"
    const val OPEN_LOBBY_PARTICIPANT_LIST = "open_lobby_participant_list"

    const val SHOW_SWITCH_AUDIO_MENU = "showSwitchAudioMenu"
}
