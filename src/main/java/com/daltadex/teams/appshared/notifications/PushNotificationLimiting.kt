package com.daltadex.teams.appshared.notifications

import android.content.Context
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationManagerCompat
import com.daltadex.teams.logging.TeamsLogger

/**
 * Contains logic pertaining to limiting the amount (maybe pruning) of push notifications displayed
 * on an Android device's notification tray.
 */
object PushNotificationLimiting {
    const val loggingTag = "Notifications"

    /** Values descriptive of a 'category' for push notification limiting. */
    const val CATEGORY_CONVERSATION_MESSAGES = "ConversationMessages"

    const val CATEGORY_CALLING = "CallIncoming"
    const val CATEGORY_CALL_INVITATION = "CallInvitation"
    const val CATEGORY_CALL_DEFAULT = "CallDefaultOther"
    const val CATEGORY_CALL_PICKUP = "CallPickup"
    const val CATEGORY_CALL_RING_REMINDER = "CallRingReminder"
    const val CATEGORY_CALL_ONGOING_UPDATE = "CallOngoingUpdate"
    const val CATEGORY_CALL_MISSED = "CallMissed"
    const val CATEGORY_MEETING_GROUP = "MeetingGroup"
    const val CATEGORY_MEETING_RECORDING = "MeetingRecording"
    const val CATEGORY_MNO = "MNO"
    const val CATEGORY_VOICE_MAIL = "VoiceMail"
    const val CATEGORY_DEFAULT = "DefaultOther"

    /** The maximum allowed notifications - across all categories at once. */
    const val LIMIT_ALL = 22

    /**
     * A map of maximum reserved for a particular category. When we investigate each category, if
     * the count exceeds the value, then the oldest ones over that value are made eligible for
     * pruning.
     *
     * Only if we're over LIMIT_ALL do we prune, and then only the oldest of the ones which we had
     * previously marked as prunable.
     *
     * These numbers add up to 'LIMIT_ALL'.
     */
    val maxReservedByCategory = mapOf(
        CATEGORY_CONVERSATION_MESSAGES to 6,
        CATEGORY_CALLING to 5,
        CATEGORY_CALL_MISSED to 1,
        CATEGORY_MEETING_GROUP to 3,
        CATEGORY_DEFAULT to 7
    )

    /**
     * If the tray holds more than LIMIT_ALL notifications, removes as many of the prunable ones
     * as the count is over the limit, and returns the removed ones.
     */
    fun getPruned(context: Context): List<WebexAndroidNotification> {
        // An empty list means either no active notifications or no tray at all; both end here with
        // nothing removed.
        val tray = captureNotificationTray(context)
        return if (tray.isEmpty()) {
            TeamsLogger.debug(
                loggingTag,
                "Either there are no notifications or we were unable to capture tray. Check prior log lines."
            )
            emptyList()
        } else {
            // Example: 25 notifications in the tray exceeds LIMIT_ALL of 22, so prune may remove
            // up to 3.
            val currentCount = tray.size
            TeamsLogger.debug(loggingTag, "Current count:'$currentCount'. Max:'$LIMIT_ALL'")
            if (currentCount > LIMIT_ALL) {
                prune(context, tray)
            } else {
                TeamsLogger.debug(loggingTag, "No need to prune")
                emptyList()
            }
        }
    }

    private fun prune(
        context: Context,
        originalNotifications: List<WebexAndroidNotification>
    ): List<WebexAndroidNotification> {
        TeamsLogger.debug(loggingTag, "Pruning notifications")
        // Candidates come only from categories above their reserved share. A tray over LIMIT_ALL
        // where every category is at or under its share yields no candidates, so nothing is
        // removed.
        val listOfRemovalCandidates = getListOfRemovalCandidatesByCategory(originalNotifications)

        TeamsLogger.debug(
            loggingTag,
            "Have a list of '${listOfRemovalCandidates.size}' prunables:"
        )
        logCapture(listOfRemovalCandidates)

        // We remove the oldest marked candidates.
        val keepOldest = originalNotifications.size - LIMIT_ALL
        return if (keepOldest > 0) {
            TeamsLogger.debug(
                loggingTag,
                "Will keep oldest '$keepOldest' marked as prunable."
            )
            // Ascending timePosted puts the oldest first. take returns fewer items when there are
            // fewer candidates, so the tray can stay above LIMIT_ALL after pruning.
            val truncatedList = listOfRemovalCandidates
                .sortedBy { it.timePosted }
                .take(keepOldest)

            // The returned list is exactly what was passed to cancel.
            removeNotifications(context, truncatedList)
            truncatedList
        } else {
            TeamsLogger.debug(loggingTag, "No need to prune")
            emptyList()
        }
    }

    /**
     * Run example for category DefaultOther and max reserved as, say, 7:
     *
     * If the captured tray had, say, 9 notifications of DefaultOther, then we retrieve all,
     * sort them by oldest first, then take the 2 oldest as removal candidates.
     *
     */
    private fun getListOfRemovalCandidatesByCategory(
        tray: List<WebexAndroidNotification>
    ): List<WebexAndroidNotification> {
        val allReducibles = mutableListOf<WebexAndroidNotification>()
        maxReservedByCategory.keys.forEach { category ->
            val notificationsOfCategory = tray.filter { it.category == category }
            val countOfNotificationsOfCategory = notificationsOfCategory.size
            val maximumReserved = maxReservedByCategory[category]

            // Strictly greater only: a category exactly at its share contributes no candidates,
            // e.g. 9 DefaultOther against 7 reserved gives 2, while 7 gives none.
            if (maximumReserved != null && maximumReserved < countOfNotificationsOfCategory) {
                // We have more than we should, get the oldest to mark as prunable.
                val excess = countOfNotificationsOfCategory - maximumReserved
                notificationsOfCategory
                    .sortedBy { it.timePosted }
                    .take(excess)
                    .forEach { allReducibles.add(it) }
            } else if (maximumReserved == null) {
                TeamsLogger.debug(
                    loggingTag,
                    "This should never happen because we're iterating by all the known keys in the first place: No maximum reserved found for category:$category"
                )
            }
        }
        return allReducibles
    }

    private fun removeNotifications(context: Context, toRemove: List<WebexAndroidNotification>) {
        val notificationManager: NotificationManagerCompat = getNotificationManager(context)
        toRemove.forEach { notification: WebexAndroidNotification ->
            TeamsLogger.debug(
                loggingTag,
                "Removing notification with id '${notification.id}' "
            )
            notificationManager.cancel(notification.id)
        }
    }

    /**
     * Captures view of current tray, although not a real-time snapshot.
     *
     * Used to determine the size and all the elements both for debugging and for pruning
     * processing.
     */
    fun captureNotificationTray(context: Context): List<WebexAndroidNotification> {
        val androidNotifications = getActiveStatusBarNotifications(context)
        val data = mutableListOf<WebexAndroidNotification>()
        // A null result is handled like an empty tray; callers see the same empty list and only
        // the log tells them apart.
        if (androidNotifications != null) {
            if (androidNotifications.isNotEmpty()) {
                androidNotifications.forEach { notification ->
                    val category = determineCategory(notification, context)
                    val webexNotification = WebexAndroidNotification(
                        notification.id,
                        category,
                        notification.notification.channelId,
                        notification.notification.`when`
                    )
                    data.add(webexNotification)
                }
            }
        } else {
            TeamsLogger.debug(
                loggingTag,
                "Did not get a status bar notification object. Can't perform this feature."
            )
        }
        return data
    }

    private fun determineCategory(androidNotification: StatusBarNotification, context: Context): String {
        val channelId = androidNotification.notification.channelId
        // The first matching branch wins, so a channel id returned by two helpers gets the earlier
        // category. Anything unmatched falls to CATEGORY_DEFAULT.
        val category = when (channelId) {
            PushNotificationChannelManager.currentCallsOneToOneChannelId(context),
            PushNotificationChannelManager.currentCallsGroupChannelId(context) -> CATEGORY_CALLING
            PushNotificationChannelManager.currentCallsInvitationChannelId() -> CATEGORY_CALL_INVITATION
            PushNotificationChannelManager.currentCallsScreenShareChannelId() -> CATEGORY_CALL_DEFAULT
            PushNotificationChannelManager.currentCallsPickupChannelId() -> CATEGORY_CALL_PICKUP
            PushNotificationChannelManager.currentCallsRingReminderChannelId() -> CATEGORY_CALL_RING_REMINDER
            PushNotificationChannelManager.GeneralNotificationChannels.CALL_CONTROLS.channelId -> CATEGORY_CALL_ONGOING_UPDATE
            PushNotificationChannelManager.currentCallsMissCallChannelId() -> CATEGORY_CALL_MISSED
            PushNotificationChannelManager.currentMessageGroupSpaceChannelId(context),
            PushNotificationChannelManager.currentMessageOneOnOneSpaceChannelId(context),
            PushNotificationChannelManager.currentMessageRemindersChannelId() -> CATEGORY_CONVERSATION_MESSAGES
            PushNotificationChannelManager.currentMeetingsGroupSpaceChannelId(context) -> CATEGORY_MEETING_GROUP
            PushNotificationChannelManager.currentMeetingsRecordingAvailableChannelId() -> CATEGORY_MEETING_RECORDING
            PushNotificationChannelManager.currentMnoNotificationChannelId() -> CATEGORY_MNO
            PushNotificationChannelManager.currentMessagesNewVoicemailChannelId() -> CATEGORY_VOICE_MAIL
            else -> CATEGORY_DEFAULT
        }

        // Collapse the specific categories into the ones a maximum is reserved for.
        val translated = when (category) {
            // Folds the specific categories into keys of maxReservedByCategory, so they share that
            // key's reserved count.
            CATEGORY_MEETING_RECORDING, CATEGORY_MEETING_GROUP -> CATEGORY_MEETING_GROUP
            CATEGORY_CALLING, CATEGORY_CALL_INVITATION, CATEGORY_CALL_DEFAULT,
            CATEGORY_CALL_PICKUP, CATEGORY_CALL_RING_REMINDER, CATEGORY_CALL_ONGOING_UPDATE -> CATEGORY_CALLING
            // MNO and voicemail notifications count against DefaultOther's reserve of 7.
            CATEGORY_MNO, CATEGORY_VOICE_MAIL -> CATEGORY_DEFAULT
            else -> category
        }

        // If someone forgets to make this line up
        if (!maxReservedByCategory.containsKey(translated)) {
            // Not caught here: it propagates out of captureNotificationTray and getPruned, so one
            // unmapped category stops the whole capture and prune.
            throw RuntimeException("Non accounted for category:'$translated'")
        }
        TeamsLogger.debug(
            loggingTag,
            "About to return category '$translated' from specific '$category' for notification '${androidNotification.id}' of channel '$channelId'"
        )
        return translated
    }

    /**
     * If true: Logs grouped by category. If false: logs in the order as captured.
     */
    fun logCapture(
        notifications: List<WebexAndroidNotification>,
        byCategory: Boolean = true
    ) {
        if (byCategory) {
            logByCategory(notifications)
        } else {
            TeamsLogger.debug(loggingTag, "All '${notifications.size}' items as captured")
            notifications.forEach { TeamsLogger.debug(loggingTag, "$it") }
        }
    }

    /** Group by category and print each category counts and contents. */
    private fun logByCategory(notifications: List<WebexAndroidNotification>) {
        TeamsLogger.debug(loggingTag, "All '${notifications.size}' items by category")
        // Only keys of maxReservedByCategory are listed; since determineCategory only returns
        // those keys, each captured item appears once.
        maxReservedByCategory.keys.forEach { cat ->
            val cluster = notifications.filter { it.category == cat }
            TeamsLogger.debug(loggingTag, "Category '$cat' has '${cluster.size}' items")
            cluster.forEach { TeamsLogger.debug(loggingTag, "$it") }
        }
    }
}
