/*
 * Reads Broadworks call fields from the push payload map inherited from WebexNotification, on
 * first access. It uses type and reason to classify the event as an incoming call, a call answered
 * at another location, a call with no answer, or a caller hang-up. The log and telemetry strings
 * are built from those checks.
 */
package com.daltadex.teams.notifications

class WebexBroadworksNotification(notificationData: WebexNotificationData):
    WebexNotification(notificationData) {

    /**
     * Each field is read once, on first access. A missing key yields defaultValue, and a value
     * that is not a String throws ClassCastException at that access.
     */
    val callId by lazy { fcmMessageMap.getOrDefault("callId", defaultValue) as String }
    val registrationId by lazy { fcmMessageMap.getOrDefault("registrationId", defaultValue) as String }
    val extTrackingId by lazy { fcmMessageMap.getOrDefault("extTrackingId", defaultValue) as String }
    val type by lazy { fcmMessageMap.getOrDefault("type", defaultValue) as String }
    val sender by lazy { fcmMessageMap.getOrDefault("sender", defaultValue) as String }
    val reason by lazy { fcmMessageMap.getOrDefault("reason", defaultValue) as String }

    fun callerName() : String {
        return sender
    }

    fun isIncomingCall() : Boolean {
        return type == "NewCall"
    }

    fun isCallerHungUp() : Boolean {
        return type == "CallUpd" && reason == "abandoned"
    }

    fun isCalleeDeclined() : Boolean {
        return type == "CallUpd" && reason == "ring_no_answer"
    }

    fun isCalleeAnswered() : Boolean {
        return type == "CallUpd" && reason == "call_answered_alt_location"
    }

    override fun logDescription() : String {
        // The branches cannot overlap: NewCall rules out the three CallUpd cases, and those differ
        // by reason. For example, type=CallUpd with reason=abandoned gives "Caller hung up".
        val callType = when {
                    isIncomingCall() -> "Incoming call"
                    isCalleeAnswered() -> "Call answered"
                    isCalleeDeclined() -> "Call declined"
                    isCallerHungUp() -> "Caller hung up"
                    else -> "Unknown. type=$type, reason=$reason"
        }
        // Example result: "Broadworks:Incoming call. callId=<callId>, trackingId=<extTrackingId>".
        return "Broadworks:$callType. callId=$callId, trackingId=$extTrackingId"
    }

    override fun telemetryCategoryDescription() : String {
        return "Broadworks"
    }
}
