/*
 * Builds and posts a reminder notification for a scheduled meeting, then, if the notification is
 * new, reposts it at meeting start with a running chronometer. sendMeetingPushNotification derives
 * one notification id from the meeting and event ids and reuses any active notification with that
 * id as the builder's base. It then adds join, reply and ignore actions plus a car extender. Reply
 * and ignore are broadcast pending intents from createReplyAction and createIgnoreIntent, whose
 * extras identify the notification and meeting. The same builder instance goes to
 * updateMeetingNotificationWithTimer, which suspends until start time and rebuilds it unless the
 * meeting has since been ignored.
 */
package com.daltadex.teams.appshared.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.car.app.notification.CarAppExtender
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import androidx.core.graphics.drawable.IconCompat
import com.microsoft.intune.mam.client.app.MAMPendingIntent
import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.teams.appshared.R
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telemetry.PushNotificationTelemetryUtils
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.appshared.utils.OSUtils
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Holds no fields, so each call works only from its arguments and the system's notification state.
 */
object MeetingNotificationController {

    /**
     * For a new notification this suspends until the meeting starts, so the calling scope must
     * outlive that wait. Cancelling it skips the chronometer update, but the first notification
     * stays posted. pendingIntentForJoin is called twice when no previous call is active (phone
     * action and car extender) and never otherwise.
     */
    suspend fun sendMeetingPushNotification(
        context: Context, scfNotification: Notification, channelId: String, bitmap: Bitmap?,
        settingsStore: Settings,
        pendingIntentForJoin: (Context, Bundle) -> PendingIntent
    ) {
        val meetingNotification = scfNotification.meetingNotification
        val scfMeetingId = meetingNotification.id
        val scfEventId = meetingNotification.eventId
        // Joining the ids before hashing means the same meeting and event always give the same id,
        // so a repeat push replaces the shown notification. For example, ids "a" and "b" hash the
        // string "ab".
        val meetingNotificationId = (scfMeetingId + scfEventId).hashCode()
        val meetingTitle = scfNotification.formattedTitle
        val meetingStartTime = meetingNotification.startTime
        val meetingEndTime = meetingNotification.endTime
        val conversationId = scfNotification.renderedEntity.id.toString()
        val callId = scfNotification.callId

        // A fixed US locale keeps the AM/PM marker of the h:mm a pattern in English whatever the
        // device locale is.
        val locale = Locale.US
        val scheduledTime =
            getMeetingScheduledTime(context, meetingStartTime, meetingEndTime, locale)

        val currentTimeMillis = System.currentTimeMillis()
        TeamsLogger.debug("Notifications", "Established current time in milliseconds as:$currentTimeMillis")
        // Used as the timeout so the system removes the notification at meeting end; e.g. end
        // 10:30 and now 10:00 gives 1,800,000 ms. The early return below keeps it positive.
        val remainingMeetingTime = meetingEndTime - currentTimeMillis

        // skip display meeting notification if meeting is already over
        if (scfNotification.meetingNotification.endTime <= currentTimeMillis) {
            TeamsLogger.debug(
                "Notifications",
                "Meeting is over. No need to show reminder. callId=$callId," +
                        " scfMeetingId=$scfMeetingId, scfEventId=$scfEventId"
            )
            return
        }

        // When a notification with this id is already showing, the builder starts from it. The
        // clearActions and clearInvisibleActions calls below drop its copied actions so join, reply
        // and ignore are not added twice.
        val activeNotification = findActiveNotificationForId(context, meetingNotificationId)
        val notificationBuilder =
            activeNotification?.let { NotificationCompat.Builder(context, it) }
                ?: NotificationCompat.Builder(context, channelId)

        val contentText = "$meetingTitle\n$scheduledTime"
        // A new builder has no extras yet, which clearInvisibleActions needs.
        if (activeNotification != null) notificationBuilder.clearInvisibleActions()
        // setWhen takes the start time, so the shown timestamp is when the meeting begins. Swiping
        // the notification away fires the same ignore broadcast as the ignore button.
        notificationBuilder.clearActions()
            .setSmallIcon(R.drawable.app_notification_icon)
            .setContentTitle(context.resources.getString(R.string.meeting_notification_title))
            .setContentText(contentText)
            .setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
            .setCategory(
                if (MercedesAutoUtils.isMercedesAuto())
                    NotificationCompat.CATEGORY_REMINDER
                else NotificationCompat.CATEGORY_MESSAGE
            )
            .setShowWhen(true)
            .setWhen(scfNotification.meetingNotification.startTime)
            .setAutoCancel(true)
            .setTimeoutAfter(remainingMeetingTime)
            .setColor(context.getColor(R.color.primary_base))
            .setDeleteIntent(createIgnoreIntent(context, meetingNotificationId, callId, meetingEndTime, scfMeetingId, scfEventId))
        if (MercedesAutoUtils.isMercedesAuto()) {
            notificationBuilder.setContentInfo(MercedesAutoUtils.infoTextForMeeting)
        }
        if (bitmap != null) {
            notificationBuilder.setLargeIcon(bitmap)
        }
        // Join is omitted while another call is in progress, and the same condition gates the car
        // extender below.
        if (scfNotification.isPreviousCallActive.not()) {
            TeamsLogger.info("Notifications", "Add join button only when there is no ongoing call.")
            notificationBuilder.addAction(
                0,
                context.resources.getString(R.string.notification_action_join),
                pendingIntentForJoin(context, createJoinBundle(scfNotification))
            )
        }

        val rootId = scfNotification.currentMessage.rootId
        val replyChoices = listOf(
            context.resources.getString(R.string.meeting_reply_one),
            context.resources.getString(R.string.meeting_reply_two)
        )
        val activityId = scfNotification.currentMessage.activityId
        // Passed as isSenderABot; with false, createReplyAction attaches the two canned replies as
        // choices.
        val allowGenericReplyAction = false
        val replyPendingIntent = createReplyAction(
            context,
            meetingNotificationId,
            conversationId,
            rootId,
            channelId,
            allowGenericReplyAction,
            replyChoices,
            activityId,
            meetingTitle
        )
        // A conversation id that is a valid UUID gets a visible reply button. Otherwise the reply
        // is still attached, but as an invisible action hidden from the shade, and telemetry
        // records which case applied.
        if (conversationId.isValidUuid) {
            PushNotificationTelemetryUtils.couldInteractWithNotification(true)
            notificationBuilder.addAction(replyPendingIntent)
        } else {
            notificationBuilder.addInvisibleAction(replyPendingIntent)
            PushNotificationTelemetryUtils.couldInteractWithNotification(false)
        }

        // Built with the same arguments as the delete intent: same request code and same intent,
        // so the system treats both as one pending intent.
        val ignorePendingIntent =
            createIgnoreIntent(
                context,
                meetingNotificationId,
                callId,
                meetingEndTime,
                scfMeetingId,
                scfEventId
            )
        // The semantic action and the no-UI flag tell the system that firing this action marks the
        // reminder as read without opening an activity.
        val ignoreAction =
            NotificationCompat.Action.Builder(
                IconCompat.createWithResource(context, R.drawable.ic_email_read_20),
                context.resources.getString(R.string.notification_action_call_ignore),
                ignorePendingIntent
            )
                .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_MARK_AS_READ)
                .setShowsUserInterface(false)
                .build()
        notificationBuilder.addAction(ignoreAction)

        // Android Auto extender with join and ignore actions
        if (!scfNotification.isPreviousCallActive) {
            // The car extender carries its own title, text and actions. Its join bundle adds
            // callOrigin set to AndroidAuto so the join handler can tell where the join came from.
            val carAppExtender = CarAppExtender.Builder()
                .setContentTitle(meetingTitle)
                .setChannelId(channelId)
                .setContentText(scheduledTime)
                .setSmallIcon(R.drawable.app_notification_icon)
                .addAction(
                    0,
                    context.resources.getString(R.string.notification_action_join),
                    pendingIntentForJoin(context, createJoinBundle(scfNotification).apply { putString("callOrigin", "AndroidAuto") })
                )
                .addAction(
                    0,
                    context.resources.getString(R.string.notification_action_call_ignore),
                    ignorePendingIntent
                )
                .build()
            notificationBuilder.extend(carAppExtender)
        }

        // A build or notify failure goes to handleNotifyException and ends the call.
        // CancellationException is rethrown first so that coroutine cancellation, including during
        // the timer wait, is not handled as a notify failure.
        try {
            val notification = notificationBuilder.build()
            notificationManagerNotify(context, meetingNotificationId, notification)
            // An update to an already showing notification returns here, so only a newly created
            // one schedules the chronometer update.
            if (activeNotification != null) {
                TeamsLogger.info(
                    "Notifications",
                    "Created and updated for scfMeetingId: $scfMeetingId" +
                            " with scfEventId=$scfEventId with callId: $callId and conversationId: $conversationId" +
                            ", meetingStartTime: $meetingStartTime, meetingEndTime: $meetingEndTime"
                )
                return
            }
            val startTime = scfNotification.meetingNotification.startTime
            // Suspends until start time, so the log below runs only after the timer update is
            // done.
            updateMeetingNotificationWithTimer(
                scfNotification,
                notificationBuilder,
                meetingNotificationId,
                startTime,
                context,
                settingsStore
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleNotifyException(context, channelId, e)
            return
        } // Might be problem notifying so wrap in exception handler

        try {
            TeamsLogger.info(
                "Notifications",
                "Created and notified for scfMeetingId: $scfMeetingId" +
                        " with scfEventId=$scfEventId with callId: $callId and conversationId: $conversationId" +
                        ", meetingStartTime: $meetingStartTime, meetingEndTime: $meetingEndTime"
            )
        } catch (e: Exception) {
            handleNotifyException(context, channelId, e)
        }
    }

    /**
     * Each join bundle reports no previous call active, which matches both callers: they build it
     * only when isPreviousCallActive is false. The title key is left out when the title is empty.
     */
    private fun createJoinBundle(notification: Notification): Bundle {
        return Bundle().apply {
            putBoolean("isPreviousCallActive", false)
            putBoolean("shouldShowEndAndAnswerAlert", notification.shouldShowEndAndAnswerAlert)
            if (notification.formattedTitle.isNotEmpty()) {
                putString("callTitle", notification.formattedTitle)
            }
        }
    }

    private fun getMeetingScheduledTime(
        context: Context,
        meetingStartTime: Long,
        meetingEndTime: Long,
        locale: Locale
    ): String {
        val simpleDateFormat = SimpleDateFormat("h:mm a", locale)
        val meetingStartTimeStringFormat = simpleDateFormat.format(Date(meetingStartTime))
        val meetingEndTimeStringFormat = simpleDateFormat.format(Date(meetingEndTime))
        // For example, 9:00 and 9:30 in the morning give "9:00 AM", the meeting_format_to string
        // and "9:30 AM", separated by single spaces. The times use the default time zone, since
        // SimpleDateFormat uses it unless one is set.
        return "$meetingStartTimeStringFormat${" "}${context.resources.getString(R.string.meeting_format_to)}${" "}$meetingEndTimeStringFormat"
    }

    /**
     * Waits until the meeting start time taken from the scfNotification, then updates the
     * notification to show a chronometer unless the meeting was ignored.
     */
    private suspend fun updateMeetingNotificationWithTimer(
        scfNotification: Notification,
        notificationBuilder: NotificationCompat.Builder,
        notificationId: Int,
        meetingStartTime: Long,
        context: Context,
        settingsStore: Settings
    ) {
        // This is negative once the meeting has started. delay returns at once for zero or
        // negative values, so the chronometer is then applied right away.
        val timeToUpdate = meetingStartTime - System.currentTimeMillis()
        withContext(Dispatchers.Default) {
            delay(timeToUpdate)
            // Counting up from the when value, which was set to the start time, shows the elapsed
            // meeting time.
            notificationBuilder.setUsesChronometer(true)
            notificationBuilder.setChronometerCountDown(false)
            // Recomputed at update time so the notification still disappears at meeting end,
            // measured from the moment of the repost.
            notificationBuilder.setTimeoutAfter(
                scfNotification.meetingNotification.endTime - System.currentTimeMillis()
            )
            // Checked after the wait rather than before, so an ignore made while waiting stops the
            // repost.
            if (MeetingNotificationActionUtility.shouldIgnoreMeetingNotification(scfNotification, settingsStore)) {
                TeamsLogger.debug(
                    "Notifications",
                    "Did not update meeting notification with notificationId: $notificationId as meeting was ignored"
                )
            } else {
                val readyNotification = notificationBuilder.build()
                notificationManagerNotify(context, notificationId, readyNotification)
            }
        }
    }

    @Suppress("LongParameterList")
    private fun createReplyAction(
        context: Context,
        notificationId: Int,
        conversationId: String,
        rootId: String,
        channelId: String,
        isSenderABot: Boolean,
        replyChoices: List<String>,
        activityId: String,
        meetingTitle: String
    ): NotificationCompat.Action {
        // A random code from 0 to 10000 inclusive, so reply pending intents for different
        // notifications usually differ instead of replacing each other's extras.
        val replyRequestCode = (0..10000).random()

        // The receiver reads the typed or chosen text from the result bundle under this key.
        val remoteInputBuilder = RemoteInput.Builder("KEY_TEXT_REPLY")
        remoteInputBuilder.setLabel(context.resources.getString(R.string.notification_action_reply_label))

        // Reply choices are not offered when the sender is a bot
        if (!isSenderABot) {
            remoteInputBuilder.setChoices(replyChoices.toTypedArray())
        }

        val remoteInput = remoteInputBuilder.build()

        val replyIntent =
            Intent(context, MessageNotificationControllerBroadcastReceiver::class.java)
        // These extras let the receiver find the notification by id and channel and address the
        // reply to the conversation, root message and activity. channelId goes under two keys.
        replyIntent.putExtra("KEY_NOTIFICATION_ID", notificationId)
        replyIntent.putExtra("KEY_NOTIFICATION_CHANNEL", channelId)
        replyIntent.putExtra("conversationId", conversationId)
        replyIntent.putExtra("KEY_ROOT_ID", rootId)
        replyIntent.putExtra("ACTIVITY_ID", activityId)
        replyIntent.putExtra("channelId", channelId)
        replyIntent.putExtra("MEETING_NAME", meetingTitle)
        val replyPendingIntent: PendingIntent = MAMPendingIntent.getBroadcast(
            context, replyRequestCode, replyIntent,
            OSUtils.getUpdateCurrentPendingIntentForOS12(true)
        )

        return NotificationCompat.Action.Builder(
            IconCompat.createWithResource(context, R.drawable.ic_reply),
            context.resources.getString(R.string.notification_action_reply),
            replyPendingIntent
        ).addRemoteInput(remoteInput)
            .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_REPLY)
            .build()
    }

    /**
     * The request code is the ignore request code index plus meetingNotificationId, so each meeting
     * gets its own pending intent; update-current lets a repeated pending intent be updated.
     */
    private fun createIgnoreIntent(
        context: Context,
        meetingNotificationId: Int,
        callId: String,
        meetingEndTime: Long,
        scfMeetingId: String,
        scfEventId: String
    ): PendingIntent {
        val actionIntent =
            Intent(context, NotificationActionBroadcastReceiver::class.java)
        actionIntent.action = "teams.notification.ACTION"
        // With the request code below, e.g. meetingNotificationId 500 gives 511. An id near
        // Int.MAX_VALUE wraps to a negative sum, which is still a valid request code.
        actionIntent.putExtra("NOTIFICATION_REQUEST_CODE", 11)
        actionIntent.putExtra("callId", callId)
        actionIntent.putExtra("MEETING_NOTIFICATION_ID", meetingNotificationId)
        actionIntent.putExtra("meetingEndTime", meetingEndTime)
        actionIntent.putExtra("meetingId", scfMeetingId)
        actionIntent.putExtra("eventId", scfEventId)
        return MAMPendingIntent.getBroadcast(
            context,
            11 + meetingNotificationId,
            actionIntent,
            OSUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    /**
     * Puts the meeting_reply_name string and the meeting name on the first line and the user's
     * reply on the next, e.g. a label, " Standup", a newline, then "On my way".
     */
    fun createMeetingReplyBody(context: Context, userReply: CharSequence, meetingName: String): CharSequence {
        return "${context.resources.getString(R.string.meeting_reply_name)} $meetingName\n$userReply"
    }

}
