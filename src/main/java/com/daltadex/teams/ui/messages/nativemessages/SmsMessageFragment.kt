package com.daltadex.teams.ui.messages.nativemessages

/**
 * The conversation screen of an SMS chat (destination smsMessageFragment), opened with the chat's
 * smsChatId.
 */
class SmsMessageFragment : MessageFragment() {
    override var messagingFeatureIdentifier: String = "SMS chat view resumed"
}
