/*
 * Gives a message push notification a verb taken from its FCM payload and uses that verb to label
 * log and telemetry output.
 */
package com.daltadex.teams.notifications

import com.daltadex.teams.logging.TeamsLogger

/**
 * Wrapper of an FCM message notification; the activity verb is parsed lazily from the payload.
 */
class WebexMessageNotification(
    notificationData: WebexNotificationData
) : WebexNotification(notificationData) {

    /**
     * Computed on first use by building a payload from the map and message id and then reading its
     * activity verb; later changes to fcmMessageMap are not reflected.
     */
    val verb: String by lazy { parseVerb(fcmMessageMap, remoteMessageId) }

    private fun parseVerb(remoteMessageData: Map<String, String>, remoteMessageId: String): String {
        return PushNotificationUtils.parseActivityVerb(
            PushNotificationUtils.buildNotificationPayload(
                remoteMessageData,
                remoteMessageId
            )
        )
    }

    override fun logDescription(): String {
        return "MessageNotification_$verb"
    }

    override fun telemetryCategoryDescription(): String {
        return "Message_$verb"
    }

    fun log() {
        TeamsLogger.debug(
            "PushNotification",
            "remoteMessageId:$remoteMessageId, verb:$verb"
        )
    }
}
