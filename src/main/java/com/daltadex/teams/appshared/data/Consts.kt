/*
 * Shared compile-time constants: default sizes for lazy-loaded paging, plus string keys that the
 * values behind them are stored and looked up by. Most key values are snake_case but the
 * call-related ones are camelCase, so any lookup must use these constants rather than retyped
 * strings.
 */
package com.daltadex.teams.appshared.data

const val LAZY_LOADING_DEFAULT_PAGE_SIZE = 40
const val LAZY_LOADING_DEFAULT_NUMBER_OF_PAGES = 10

const val KEY_BODY = "key_body"
const val KEY_TITLE = "key_title"
const val KEY_CAN_END_CALL = "key_can_end_call"

const val KEY_IS_MEETING = "key_is_meeting"
const val KEY_IS_INCOMING_CALL = "keyIsIncomingCall"
/**
 * Lookups match on the value, which reads "Call" although the constant's name reads "CALLED".
 */
const val KEY_IS_CALLED_JOINED_FROM_BACKGROUND = "keyIsCallJoinedFromBackground"
const val KEY_CALL_ID = "keyCallId"
const val KEY_VIDEO_LAYOUT_TYPE = "key_video_layout_type"
const val KEY_ONGOING_CALL_INFO_ON_OTHER_DEVICE = "key_ongoing_call_info_on_other_device"

const val KEY_LOAD_MEDIA_FRAGMENT = "key_load_media_fragment"
const val KEY_LOAD_CONTROL_BAR_FRAGMENT = "key_load_control_bar_fragment"

const val KEY_WEBEX_INTENT_ACTION = "keyWebxIntentAction"
const val KEY_JOIN_WITHOUT_NOTIFICATION = "key_join_without_notification"
