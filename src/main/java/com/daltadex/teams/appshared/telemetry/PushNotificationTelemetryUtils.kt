/*
 * Names push-notification telemetry events and sends them through TelemetryManager, either as
 * typed message, call or generic notification events or as TelemetryEvent entry lists under fixed
 * metric keys. The dismissal helpers and the active-count reporter build
 * MessagePushNotificationTelemetryEvent values stamped with the current process id from getPid.
 * The delay and meeting helpers instead fill a TelemetryEvent and pass its entries with a false
 * flag. The active-count reporter keeps state in this object across calls: the largest count seen
 * since the last send and the time of that send, so that report goes out at most about once per 60
 * seconds.
 */
package com.daltadex.teams.appshared.telemetry

import com.daltadex.teams.appshared.utils.getPid
import java.time.Instant

object PushNotificationTelemetryUtils {
    /**
     * The string values, not the Kotlin names, are what reach telemetry, so renaming a constant
     * leaves reports unchanged while editing a string changes the reported event name; the ADR_
     * constants carry the ANDROID prefix in their values.
     */
    const val UCF_MESSAGE_NOTIFICATION_ARRIVED = "UCF_MESSAGE_NOTIFICATION_ARRIVED"
    private const val UCF_MESSAGE_NOTIFICATION_DISMISS_FOR_MESSAGE =
        "UCF_MESSAGE_NOTIFICATION_DISMISS_FOR_MESSAGE"
    private const val UCF_MESSAGE_NOTIFICATION_DISMISS_FOR_CONVERSATION =
        "UCF_MESSAGE_NOTIFICATION_DISMISS_FOR_CONVERSATION"
    const val UCF_MESSAGE_NOTIFICATION_PROCESSING_FAILED =
        "UCF_MESSAGE_NOTIFICATION_PROCESSING_FAILED"
    const val UCF_MESSAGE_NOTIFICATION_PROCESSING_COMPLETE =
        "UCF_MESSAGE_NOTIFICATION_PROCESSING_COMPLETE"
    const val ADR_MESSAGE_NOTIFICATION_DISPLAY = "ANDROID_MESSAGE_NOTIFICATION_DISPLAY"
    const val ADR_MESSAGE_NOTIFICATION_DISMISS_FOR_MESSAGE =
        "ANDROID_MESSAGE_NOTIFICATION_DISMISS_FOR_MESSAGE"
    private const val PRESENTED_MESSAGE_NOTIFICATION_CONVERSATION_COUNT =
        "PRESENTED_MESSAGE_NOTIFICATION_CONVERSATION_COUNT"
    private const val ACTIVE_MESSAGE_NOTIFICATION_COUNT = "ACTIVE_MESSAGE_NOTIFICATION_COUNT"
    const val UCM_NOTIFICATION_RECEIVED = "UCM_NOTIFICATION_RECEIVED"
    const val FCM_MESSAGE_NOTIFICATION_RECEIVED = "FCM_MESSAGE_NOTIFICATION_RECEIVED"
    const val FCM_MESSAGE_NOTIFICATION_PAYLOAD_BUILT = "FCM_MESSAGE_NOTIFICATION_PAYLOAD_BUILT"
    const val UCF_CALL_NOTIFICATION_ARRIVED = "UCF_CALL_NOTIFICATION_ARRIVED"
    const val UCF_CALL_NOTIFICATION_PROCESSING_FAILED =
        "UCF_CALL_NOTIFICATION_PROCESSING_FAILED"
    const val UCF_CALL_NOTIFICATION_PROCESSING_COMPLETE =
        "UCF_CALL_NOTIFICATION_PROCESSING_COMPLETE"
    const val FCM_CALL_NOTIFICATION_RECEIVED = "FCM_CALL_NOTIFICATION_RECEIVED"
    const val FCM_CALL_NOTIFICATION_PAYLOAD_BUILT = "FCM_CALL_NOTIFICATION_PAYLOAD_BUILT"
    const val UCF_CALL_NOTIFICATION_UPDATED = "UCF_CALL_NOTIFICATION_UPDATED"
    const val UCF_CALL_NOTIFICATION_DISMISSED = "UCF_CALL_NOTIFICATION_DISMISSED"
    const val FCM_NOTIFICATION_RECEIVED = "FCM_NOTIFICATION_RECEIVED"
    const val FCM_UNKNOWN_NOTIFICATION_RECEIVED = "FCM_UNKNOWN_NOTIFICATION_RECEIVED"
    const val UCF_UNKNOWN_NOTIFICATION_PROCESSING_FAILED =
        "UCF_UNKNOWN_NOTIFICATION_PROCESSING_FAILED"
    const val UCF_UNKNOWN_NOTIFICATION_PROCESSING_COMPLETE =
        "UCF_UNKNOWN_NOTIFICATION_PROCESSING_COMPLETE"
    const val ADR_CALL_NOTIFICATION_DISPLAY_ONE_TO_ONE =
        "ANDROID_CALL_NOTIFICATION_DISPLAY_ONE_TO_ONE"
    const val ADR_CALL_NOTIFICATION_DISPLAY_OBTP =
        "ANDROID_CALL_NOTIFICATION_DISPLAY_OBTP"
    const val ADR_CALL_NOTIFICATION_DISPLAY_GROUP =
        "ANDROID_CALL_NOTIFICATION_DISPLAY_GROUP"
    const val ADR_MEETING_NOTIFICATION_DISPLAY = "MEETING_POST_DELAY_VIA_UCF"
    const val ADR_CALL_NOTIFICATION_DISPLAY_ONE_TO_ONE_FULLSCREEN =
        "ANDROID_CALL_NOTIFICATION_DISPLAY_ONE_TO_ONE_FULLSCREEN"
    const val FCM_NOTIFICATION_PAYLOAD_INVALID = "FCM_NOTIFICATION_PAYLOAD_INVALID"
    const val FCM_NOTIFICATION_PAYLOAD_VALID = "FCM_NOTIFICATION_PAYLOAD_VALID"
    private const val PROCESSING = "PROCESSING"
    private const val COMPLETE = "COMPLETE"
    private const val FAILED = "FAILED"
    private const val ARRIVED = "ARRIVED"
    private const val UPDATED = "UPDATED"
    private const val DISMISSED = "DISMISSED"
    private const val DISMISS = "DISMISS"
    private const val UCF = "UCF"
    private const val FCM = "FCM"
    private const val UCM = "UCM"
    private const val MESSAGE = "MESSAGE"
    private const val COUNT = "COUNT"
    private const val CALL = "CALL"
    private const val SEPARATOR = "_"
    private const val RECEIVED = "RECEIVED"
    private const val PAYLOAD = "PAYLOAD"
    private const val BUILT = "BUILT"
    private const val DISPLAY = "DISPLAY"
    private const val ADR = "ANDROID"
    private const val FOR = "FOR"
    private const val BUNDLED = "BUNDLED"
    private const val NON_BUNDLED = "NON-BUNDLED"
    private const val GROUP = "GROUP"
    private const val CONVERSATION = "CONVERSATION"
    private const val NOTIFICATION = "NOTIFICATION"
    private const val ONE_TO_ONE = "ONE_TO_ONE"
    private const val OBTP = "OBTP"
    private const val FULLSCREEN = "FULLSCREEN"
    private const val INVALID = "INVALID"
    private const val VALID = "VALID"
    private const val ACTIVE = "ACTIVE"
    private const val PRESENTED = "PRESENTED"
    private const val UNKNOWN = "UNKNOWN"

    /**
     * The three sendEvent overloads are chosen at compile time by the argument's static type, and
     * each forwards unchanged to the TelemetryManager.sendEvent overload for that same type.
     */
    fun sendEvent(eventGeneric: GenericPushNotificationTelemetryEvent) {
        TelemetryManager.sendEvent(eventGeneric)
    }

    fun sendEvent(eventMessage: MessagePushNotificationTelemetryEvent) {
        TelemetryManager.sendEvent(eventMessage)
    }

    fun sendEvent(eventCall: CallPushNotificationTelemetryEvent) {
        TelemetryManager.sendEvent(eventCall)
    }

    /**
     * Reports a dismissal of several messages as one event: the ids are joined with joinToString's
     * default comma-and-space separator and their number is sent as the count, so ["a", "b"] gives
     * "a, b" and 2, while an empty list still sends an event with an empty string and 0.
     */
    fun sendMessageNotificationDismissedForMessage(activityIds: List<String>) {
        sendEvent(
            MessagePushNotificationTelemetryEvent(
                UCF_MESSAGE_NOTIFICATION_DISMISS_FOR_MESSAGE,
                "",
                getPid().toString(),
                activityIds.joinToString(),
                "",
                true,
                activityIds.size
            )
        )
    }

    /**
     * Same shape as the per-message dismissal, but the joined conversation ids go in the slot
     * after the empty activity-id slot, so the two kinds of id never share a field.
     */
    fun sendMessageNotificationDismissedForConversation(conversationIds: List<String>) {
        sendEvent(
            MessagePushNotificationTelemetryEvent(
                UCF_MESSAGE_NOTIFICATION_DISMISS_FOR_CONVERSATION,
                "",
                getPid().toString(),
                "",
                conversationIds.joinToString(),
                true,
                conversationIds.size
            )
        )
    }

    /**
     * Largest count passed in since the last send; it is cleared to 0 after each send.
     */
    private var lastMaxCount = 0
    private const val throttledThresholdInSeconds = 60L

    /**
     * Starts 61 seconds in the past so that the very first call passes the 60-second check and
     * reports at once.
     */
    private var lastTimeCountSent = Instant.now().minusSeconds(throttledThresholdInSeconds + 1)

    /**
     * Keeps a running maximum and sends it only when strictly more than 60 seconds have passed
     * since the last send. Example from a fresh start: calls with 3, then 7 and 5 within the next
     * minute, then 2 a minute later. The first call sends 3, the next two only raise the stored
     * maximum to 7, and the call with 2 sends 7. Counts that arrive inside a window are reported
     * only when some later call lands after that window closes.
     */
    fun sendMaxActiveNotificationsCount(count: Int) {
        lastMaxCount = if (count > lastMaxCount) count else lastMaxCount
        if (Instant.now()
                .minusSeconds(throttledThresholdInSeconds)
                .compareTo(lastTimeCountSent) > 0
        ) {
            sendEvent(
                MessagePushNotificationTelemetryEvent(
                    ACTIVE_MESSAGE_NOTIFICATION_COUNT,
                    "",
                    getPid().toString(),
                    "",
                    "",
                    true,
                    lastMaxCount
                )
            )
            // The send time is stamped and the maximum cleared only after sending, so the next
            // window measures its maximum from zero.
            lastTimeCountSent = Instant.now()
            lastMaxCount = 0
        }
    }

    /**
     * Metric key and entry names used by sendMessageDelayMetric.
     */
    const val delayMetricEventKey = "AndroidNotificationsMessageDelay"
    const val delayTime = "NOTIFICATION_DELAYED"
    const val powerSaverMode = "POWER_SAVER_MODE"
    const val idleMode = "IDLE_MODE"

    /**
     * Sends one entry each for the delay value and the power-saver and idle flags under the delay
     * metric key; unlike the typed events, no process id is attached and nothing is gated or
     * throttled.
     */
    fun sendMessageDelayMetric(
        messageDelay: Int,
        isInPowerSaver: Boolean,
        isInIdle: Boolean
    ) {
        val event = TelemetryEvent()

        event.add(delayTime, messageDelay)
        event.add(powerSaverMode, isInPowerSaver)
        event.add(idleMode, isInIdle)

        TelemetryManager.sendEvent(delayMetricEventKey, event.entries, false)
    }

    private const val meetingMetricEventKey = "AndroidMeetingFeatureAdoption"

    fun interactedWithMeetingNotification(action: String) {
        // Both meeting helpers send nothing unless TelemetryManager's meeting-notification flag is
        // set, and each call produces one single-entry event under the meeting adoption key.
        if (TelemetryManager.shouldSendMeetingNotificationActionTelemetry) {
            val event = TelemetryEvent()

            event.add("MEETING_NOTIFICATION_USED_V1", action)
            TelemetryManager.sendEvent(meetingMetricEventKey, event.entries, false)
        }
    }

    /**
     * Records whether a meeting notification was posted, as a boolean entry, under the same key
     * and flag as the action helper above.
     */
    fun couldInteractWithNotification(notificationPosted: Boolean) {
        if (TelemetryManager.shouldSendMeetingNotificationActionTelemetry) {
            val event = TelemetryEvent()

            event.add("MEETING_NOTIFICATION_ACTIONABLE_V1", notificationPosted)
            TelemetryManager.sendEvent(meetingMetricEventKey, event.entries, false)
        }
    }
}
