/*
 * Routes an incoming Notification to a message, call, meeting, recording or reminder controller
 * according to its core type, after picking a channel id from the channel managers. Nothing is
 * posted when the chosen channel id is null or a subtype has no branch. The object also sets up
 * notification channels, cancels posted notifications, checks whether a call notification is
 * showing and traces every active notification. The meeting path reads the shared settingsStore
 * field, so that field has to be assigned before meeting notifications can be posted.
 */
package com.daltadex.teams.notifications

import android.content.Context
import android.graphics.Bitmap
import com.daltadex.scf.commonhead.models.CallingNotificationType
import com.daltadex.scf.commonhead.models.CoreNotificationType
import com.daltadex.scf.commonhead.models.MeetingNotificationType
import com.daltadex.scf.commonhead.models.MessageNotificationType
import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.teams.appshared.notifications.MeetingNotificationActionUtility
import com.daltadex.teams.appshared.notifications.MeetingNotificationController
import com.daltadex.teams.appshared.notifications.MessageNotificationController
import com.daltadex.teams.appshared.notifications.PushNotificationChannelManager
import com.daltadex.teams.appshared.notifications.PushNotificationDynamicChannelManager
import com.daltadex.teams.appshared.notifications.getActiveStatusBarNotifications
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.NativePhoneStateManager
import com.daltadex.teams.util.SystemInfoUtils
import android.app.NotificationManager as NativeNotificationManager

object PushNotificationManager {

    /**
     * Read only by the Meeting branch of handlePushNotification; while it is null, meeting
     * notifications are dropped without any log line.
     */
    var settingsStore: Settings? = null

    /**
     * Dispatches on coreNotificationType and returns once one controller call is made or a guard
     * stops it. spaceBitmap is passed to the message, call and meeting controllers, while
     * senderBitmap goes to the message and recording paths. The reminder path receives neither
     * bitmap. A return inside any branch ends the whole function.
     */
    suspend fun handlePushNotification(
        context: Context,
        notification: Notification,
        spaceBitmap: Bitmap?,
        nativePhoneStateManager: NativePhoneStateManager?,
        notificationManager: NotificationManager?,
        senderBitmap: Bitmap? = null,
        isSenderABot: Boolean = false,
        hideMessagePreview: Boolean = false
    ) {
        when (notification.coreNotificationType) {
            CoreNotificationType.Message -> {
                // Group and MentionedAll share the group channel, and Mentioned is posted like
                // OneOnOne. Reminder and Unknown message subtypes give null, so nothing is posted
                // for them. The when is a value with no else, so it must cover every
                // MessageNotificationType, and a new subtype will not compile until it gets a
                // branch here.
                val spaceChannelId = when (notification.messageNotificationType) {
                    MessageNotificationType.Group, MessageNotificationType.MentionedAll -> {
                        PushNotificationChannelManager.currentMessageGroupSpaceChannelId(context)
                    }

                    MessageNotificationType.Mentioned, MessageNotificationType.OneOnOne -> {
                        PushNotificationChannelManager.currentMessageOneOnOneSpaceChannelId(context)
                    }

                    MessageNotificationType.Reminder, MessageNotificationType.Unknown -> {
                        null
                    }
                }
                // A null channel id ends the Message branch silently, with no log line.
                if (spaceChannelId != null) {
                    // Content is hidden only when preview hiding was requested and the screen is
                    // locked at post time. With hideMessagePreview true on an unlocked screen, the
                    // content is shown.
                    MessageNotificationController.postNotification(
                        context = context,
                        scfNotification = notification,
                        channelId = spaceChannelId,
                        spaceBitmap = spaceBitmap,
                        senderBitmap = senderBitmap,
                        isSenderABot = isSenderABot,
                        hideNotificationContent = hideMessagePreview &&
                            SystemInfoUtils.isScreenLocked(context),
                        pendingIntentLinkToMessage = { ctx, data ->
                            PushNotificationUtils.pendingIntentLinkToMessage(ctx, data)
                        }
                    )
                }
            }

            // SMS always uses the one-on-one message channel; nothing is posted while that channel
            // id is null. Only its tap intent differs from the Message branch.
            CoreNotificationType.Sms -> {
                // The elvis return leaves handlePushNotification entirely, not just this branch.
                val spaceChannelId = PushNotificationChannelManager
                    .currentMessageOneOnOneSpaceChannelId(context) ?: return
                MessageNotificationController.postNotification(
                    context = context,
                    scfNotification = notification,
                    channelId = spaceChannelId,
                    spaceBitmap = spaceBitmap,
                    senderBitmap = senderBitmap,
                    isSenderABot = isSenderABot,
                    hideNotificationContent = hideMessagePreview &&
                        SystemInfoUtils.isScreenLocked(context),
                    pendingIntentLinkToMessage = { ctx, data ->
                        PushNotificationUtils.pendingIntentLinkToSmsMessage(ctx, data)
                    }
                )
            }

            // ImOnlyShare is routed exactly like Calling, by callingNotificationType. spaceBitmap
            // becomes the caller face or avatar, and any subtype without a branch falls into the
            // empty else and posts nothing.
            CoreNotificationType.Calling,
            CoreNotificationType.ImOnlyShare -> {
                when (notification.callingNotificationType) {
                    CallingNotificationType.OneOnOne -> {
                        val channelId = PushNotificationChannelManager
                            .currentCallsOneToOneChannelId(context)
                        CallPushNotificationManager.sendOneToOneCallNotification(
                            context = context,
                            notification = notification,
                            channelId = channelId,
                            faceBitmap = spaceBitmap,
                            nativePhoneStateManager = nativePhoneStateManager,
                            nmc = notificationManager
                        )
                    }

                    CallingNotificationType.Group -> {
                        val channelId = PushNotificationChannelManager
                            .currentCallsGroupChannelId(context)
                        CallPushNotificationManager.sendGroupCallNotification(
                            context = context,
                            notification = notification,
                            channelId = channelId,
                            faceBitmap = spaceBitmap,
                            nativePhoneStateManager = nativePhoneStateManager,
                            nmc = notificationManager
                        )
                    }

                    // Guest and InMeetingAddedUser both use the invitation channel, whose id is
                    // looked up without a context.
                    CallingNotificationType.Guest, CallingNotificationType.InMeetingAddedUser -> {
                        val channelId = PushNotificationChannelManager
                            .currentCallsInvitationChannelId()
                        CallPushNotificationManager.sendCallInvitationNotification(
                            context = context,
                            notification = notification,
                            channelId = channelId,
                            userAvatarBitmap = spaceBitmap,
                            nativePhoneStateManager = nativePhoneStateManager,
                            nmc = notificationManager
                        )
                    }

                    else -> {
                    }
                }
            }

            // Three steps run in order: the reminder setting, the ignore check, then the channel
            // choice. Each of the first two can return before anything is posted, and the whole
            // branch is skipped while settingsStore is null.
            CoreNotificationType.Meeting -> {
                // Don't post calendar meeting reminders when the user has them turned off
                settingsStore?.let { settings ->
                    val areMeetingRemindersAllowed = settings.meetingRemindersAllowed
                    // The suppression log uses its own tag, unlike the other meeting logs, and the
                    // return ends the function.
                    if (!areMeetingRemindersAllowed) {
                        TeamsLogger.debug(
                            tag = "Notifications MeetingNotifications",
                            message = "Meeting notification suppressed due to " +
                                "user settings. callId:'${notification.callId}', " +
                                "meetingId:'${notification.meetingNotification.id}'"
                        )
                        return
                    } else {
                        TeamsLogger.debug(
                            tag = "Notifications",
                            message = "Meeting notification with meetingId: " +
                                "${notification.meetingNotification.id}, " +
                                "eventId:'${notification.meetingNotification.eventId}' " +
                                "is about to be processed and endTime ${notification.meetingNotification.endTime}."
                        )
                    }

                    // Don't post meeting notifications the user chose to ignore
                    when (
                        MeetingNotificationActionUtility
                            .shouldIgnoreMeetingNotification(notification, settingsStore)
                    ) {
                        // An ignored meeting is logged with its ids and dropped before any channel
                        // is looked up.
                        true -> {
                            TeamsLogger.debug(
                                tag = "Notifications",
                                message = "Meeting notification with meetingId: ${notification.meetingNotification.id}, " +
                                    "eventId:'${notification.meetingNotification.eventId}' " +
                                    "and callId: ${notification.callId} was not shown as user tapped ignore."
                            )
                            return
                        }

                        false -> {
                        }
                    }

                    // Group and OneOnOne meetings both use the group-space meeting channel id.
                    // Guest, Unknown and WaitingInLobby give null, so those meetings post nothing
                    // and log nothing.
                    val channelId = when (notification.meetingNotificationType) {
                        MeetingNotificationType.Group -> PushNotificationChannelManager
                            .currentMeetingsGroupSpaceChannelId(context)

                        MeetingNotificationType.OneOnOne -> PushNotificationChannelManager
                            .currentMeetingsGroupSpaceChannelId(context)

                        MeetingNotificationType.Guest, MeetingNotificationType.Unknown, MeetingNotificationType.WaitingInLobby -> {
                            null
                        }
                    }

                    channelId?.let {
                        // The tap intent receives the original notification and true, along with
                        // the context and data supplied by the controller.
                        MeetingNotificationController.sendMeetingPushNotification(
                            context = context,
                            scfNotification = notification,
                            channelId = channelId,
                            bitmap = spaceBitmap,
                            settingsStore = settings
                        ) { ctx, data ->
                            PushNotificationUtils.pendingIntentToJoinScheduledMeetingFromNotif(ctx, data, notification, true)
                        }
                    }
                }
            }

            // Recording notifications carry senderBitmap, not spaceBitmap, and use a channel id
            // that needs no context.
            CoreNotificationType.Recording -> {
                val channelId = PushNotificationChannelManager
                    .currentMeetingsRecordingAvailableChannelId()
                RecordingsPushNotificationManager.sendRecordingNotification(
                    context = context,
                    scfNotification = notification,
                    channelId = channelId,
                    bitmap = senderBitmap
                )
            }

            // Reminders reuse the same message deep-link intent as regular messages.
            CoreNotificationType.Reminder -> {
                val channelId = PushNotificationChannelManager
                    .currentMessageRemindersChannelId()
                MessageRemindersPushNotificationManager
                    .sendReminderNotification(
                        context = context,
                        scfNotification = notification,
                        channelId = channelId,
                        pendingIntentLinkToMessage = { intentContext, bundle ->
                            PushNotificationUtils.pendingIntentLinkToMessage(intentContext, bundle)
                        }
                    )
            }

            // Only Unknown is logged; any other core type without a branch ends in the silent
            // else.
            CoreNotificationType.Unknown -> {
                TeamsLogger.debug("Notifications", "Unknown CoreNotificationType encountered")
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * NotificationManager.cancelAll removes every notification this app has posted, whatever its
     * channel or type.
     */
    fun dismissAllNotifications(context: Context) {
        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NativeNotificationManager
        notificationManager.cancelAll()
    }

    /**
     * cancel(id) matches only notifications posted with this id and no tag, so one posted with a
     * tag stays.
     */
    fun dismissNotificationForNotificationId(context: Context, notificationId: Int) {
        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NativeNotificationManager
        notificationManager.cancel(notificationId)
    }

    /**
     * Kept as an entry point; it only runs the dynamic setup.
     */
    fun initializePushNotificationChannels(context: Context) {
        initializePushNotificationChannelsDynamic(context)
    }

    /**
     * Setup order is fixed: channel groups first, then deletion of old static and dynamic
     * channels, then creation of each static channel family, then the dynamic steps. Every call to
     * this method repeats all of these steps.
     */
    fun initializePushNotificationChannelsDynamic(context: Context) {
        TeamsLogger.trace("DynamicChannel", "Setting up channels for DYNAMIC")
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NativeNotificationManager

        // static
        PushNotificationChannelManager.createNotificationChannelGroups(context, notificationManager)
        // Old channels are deleted before any new ones are created, so the creation calls below
        // run against the cleaned-up set.
        PushNotificationChannelManager.deleteOlderNotificationChannels(context)
        PushNotificationDynamicChannelManager.deleteOlderDynamicChannels(context)
        PushNotificationChannelManager.createMessagesNotificationChannels(context, notificationManager)
        PushNotificationChannelManager.createCallsNotificationChannels(context, notificationManager)
        PushNotificationChannelManager.createMeetingsNotificationChannels(context, notificationManager)
        PushNotificationChannelManager.createGeneralNotificationChannels(context, notificationManager)

        // dynamic
        PushNotificationDynamicChannelManager.upgradeStaticChannels(context)
        // These dynamic steps run only after every static channel family has been created above.
        PushNotificationDynamicChannelManager.createDefaultDynamicNotificationChannelsIfNeeded(context)

        // The channel dump is logged, with telemetry, on every setup run.
        PushNotificationDynamicChannelManager.logAllChannelsInAllGroups(context, sendTelemetry = true)

        TeamsLogger.trace("Notifications", "Notification Channels initialized successfully")
    }

    /**
     * Returns true as soon as an active notification has a tracked callId equal to callId, and
     * false when none matches or the list is null or empty.
     */
    fun doesCallNotificationExist(
        context: Context,
        callId: String
    ): Boolean {
        val activeNotifications = getActiveStatusBarNotifications(context)

        // A null list means the active notifications could not be read; this is logged and
        // reported the same way as no match.
        if (activeNotifications == null) {
            TeamsLogger.debug("Notifications", "Failed to retrieve active notifications, for callId=$callId")
            return false
        }

        if (activeNotifications.isEmpty()) {
            TeamsLogger.debug("Notifications", "No active notifications for notificationId =  , callId=$callId")
            return false
        }

        // Values are kept from earlier notifications when a later one lacks them
        var activeNotificationId = ""
        var myConversationId = ""
        var notificationCallId = ""

        activeNotifications.forEach {
            // Bundle.getString gives null for a missing key or a non-String value, and such
            // entries keep the earlier value. The !! repeats the same lookup that the blank check
            // has just passed.
            if (!it.notification.extras.getString("notificationId").isNullOrBlank()) {
                activeNotificationId =
                    it.notification.extras.getString("notificationId")!!
            }

            if (!it.notification.extras.getString("conversationId").isNullOrBlank()) {
                myConversationId =
                    it.notification.extras.getString("conversationId")!!
            }

            if (!it.notification.extras.getString("callId").isNullOrBlank()) {
                notificationCallId = it.notification.extras.getString("callId")!!
            }

            // The comparison is exact. Because notificationCallId starts empty, an empty callId
            // argument matches as soon as the first notification has no callId extra.
            if (notificationCallId == callId) {
                TeamsLogger.debug(
                    "Notifications",
                    "Found active call notification with " +
                        "notificationId = $activeNotificationId , " +
                        "callId=$notificationCallId" +
                        ", conversationId = $myConversationId"
                )
                return true
            }
        }

        return false
    }

    /**
     * Traces each active notification's id, channel, text fields, post time, actions, remote
     * inputs and extras. Nothing is logged when the list is null, and one line is logged when it
     * is empty.
     */
    fun logAllCurrentNotifications(context: Context) {
        val notifications = getActiveStatusBarNotifications(context)

        if (notifications == null) {
            return
        }

        if (notifications.isEmpty()) {
            TeamsLogger.trace("Notifications", "No notifications found")
            return
        }

        // Indexes are shown from 1, so the last block reads n of n.
        notifications.forEachIndexed { i, sbn ->
            TeamsLogger.trace("Notifications", "----- Start for notification '${i + 1}' of '${notifications.size}'")
            val id = sbn.id
            val notification = sbn.notification
            val tickerText = notification.tickerText
            val category = notification.category
            val settingText = notification.settingsText
            val channelId = notification.channelId
            TeamsLogger.trace(
                "Notifications",
                "id:$id, channelId:$channelId, tickerText:$tickerText, category:$category, settingsText:$settingText"
            )
            // The backticks are needed because when is a Kotlin keyword; the value is milliseconds
            // since the epoch.
            val whenTimestamp = notification.`when`
            // The same timestamp is logged both raw and as local time for comparison.
            val localTime = MeetingUtils.getLocalTimeFromMillisSinceEpoch(whenTimestamp)
            TeamsLogger.trace("Notifications", "When posted:$whenTimestamp, localTime:$localTime")
            val actions = notification.actions
            // Notifications without actions skip this block; each action logs its title and then
            // any remote inputs.
            actions?.let {
                TeamsLogger.trace("Notifications", "Has '${it.count()}' actions")
                it.forEach { a ->
                    TeamsLogger.trace("Notifications", "action title: ${a.title}")
                    val remoteInputs = a.remoteInputs
                    remoteInputs?.let { ri ->
                        ri.forEach { r ->
                            TeamsLogger.trace("Notifications", "remoteInput label:${r.label}, resultKey:${r.resultKey}")
                            // Log the remote input extras sorted by key
                            r.extras.keySet().sorted().forEach { k ->
                                val extra = r.extras.getString(k)
                                // Sorted keys keep the output order stable across runs, and
                                // non-String extras appear as key:null because getString returns
                                // null for them.
                                TeamsLogger.trace("Notifications", "$k:$extra")
                            }
                        }
                    }
                }
            }
            TeamsLogger.trace("Notifications", "Bundle Start for notification of id '$id' as <key>:<value>...")
            val notificationBundle = notification.extras
            // Log the notification extras sorted by key
            notificationBundle.keySet().sorted().forEach { k ->
                val extra = notificationBundle.getString(k)
                // The leading space sets bundle entries apart from the surrounding lines in the
                // trace.
                TeamsLogger.trace("Notifications", " $k:$extra")
            }
            TeamsLogger.trace("Notifications", "Bundle End for notification of id '$id'")
            TeamsLogger.trace(
                "Notifications",
                "----- End for notification '${i + 1}' of '${notifications.size}' -----"
            )
        }
    }
}
