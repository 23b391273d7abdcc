package com.daltadex.teams.appshared.telemetry

/**
 * Mutable carrier for one push update; strings start empty and flags false until the caller fills
 * them.
 */
class UcmPushEventUpdate {
    var notificationId = ""

    var callId = ""

    var pushId = ""

    var failReason = ""

    var trackingId = ""

    /**
     * "incomingcall", "sharedlinecancel" or "missedcall"
     */
    var pushMsgType = ""

    var isAlive = false

    var isEdge = false

    /**
     * to indicate phone service is connected or not while receiving push payload
     */
    var isPhoneServiceConnected = false

    /**
     * Log text leaves out trackingId, isEdge and isPhoneServiceConnected.
     */
    override fun toString(): String {
        return "UcmPushEventUpdate(notificationId='$notificationId', " +
                "callId='$callId', pushId='$pushId', failReason='$failReason', " +
                "pushMsgType=$pushMsgType, isAlive=$isAlive)"
    }
}
