/*
 * Lists in-call button kinds as an enum with one constant.
 */
package com.daltadex.teams.ui.calls.incall

enum class InCallButtonType {
    INVITE_GUEST_TO_WEBEX_MEETING
}
