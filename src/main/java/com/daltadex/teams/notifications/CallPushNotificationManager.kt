package com.daltadex.teams.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.microsoft.intune.mam.client.app.MAMPendingIntent
import com.daltadex.scf.commonhead.models.CallPickupNotification
import com.daltadex.scf.commonhead.models.EscalateCallToMeetingNotification
import com.daltadex.scf.commonhead.models.LobbyAlertNotification
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MissCallBadgeNotification
import com.daltadex.scf.commonhead.models.MnoNotification
import com.daltadex.scf.commonhead.models.NewVoicemailNotification
import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.scf.commonhead.models.RingReminderNotification
import com.daltadex.scf.commonhead.models.SiInterpreterActionViewInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.notifications.NotificationActionBroadcastReceiver
import com.daltadex.teams.appshared.notifications.PushNotificationChannelManager
import com.daltadex.teams.appshared.notifications.PushNotificationConstants
import com.daltadex.teams.appshared.notifications.notificationManagerNotify
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.BreakoutSessionIndication
import com.daltadex.teams.ui.calls.NativePhoneStateManager
import com.daltadex.teams.util.OSUtils

/**
 * Posts and removes the call-related notifications. A call notification is tagged with its call id
 * and uses callId.hashCode() as id, which is how the action receivers cancel it.
 */
object CallPushNotificationManager {

    private const val TAG = "Notifications"
    private const val ACTION_LEGACY = "teams.notification.ACTION"

    /**
     * A posted notification and when it was posted; old entries are dropped with ExpiredMapEntryPredicate.
     */
    class NotificationData(val notificationId: Int, val timestamp: Long)

    fun sendOneToOneCallNotification(
        context: Context,
        notification: Notification,
        channelId: String?,
        faceBitmap: Bitmap?,
        nativePhoneStateManager: NativePhoneStateManager?,
        nmc: NotificationManager?
    ) = sendIncomingCallNotification(context, notification, channelId, faceBitmap, nmc)

    fun sendGroupCallNotification(
        context: Context,
        notification: Notification,
        channelId: String?,
        faceBitmap: Bitmap?,
        nativePhoneStateManager: NativePhoneStateManager?,
        nmc: NotificationManager?
    ) = sendIncomingCallNotification(context, notification, channelId, faceBitmap, nmc)

    fun sendCallInvitationNotification(
        context: Context,
        notification: Notification,
        channelId: String?,
        userAvatarBitmap: Bitmap?,
        nativePhoneStateManager: NativePhoneStateManager?,
        nmc: NotificationManager?
    ) = sendIncomingCallNotification(context, notification, channelId, userAvatarBitmap, nmc)

    private fun sendIncomingCallNotification(
        context: Context,
        notification: Notification,
        channelId: String?,
        largeIcon: Bitmap?,
        nmc: NotificationManager?
    ) {
        val callId = notification.callId
        if (nmc?.isCallValid(callId) == false) {
            TeamsLogger.info(TAG, "Call notification for a call no longer valid, callId: $callId")
            return
        }
        val conversationId = notification.notificationInfo?.conversationNotificationInfo?.conversationId ?: ""
        val fullScreenIntent = PushNotificationUtils.pendingIntentToOneToOneInComingCall(context, callId, conversationId)
        val builder = builder(context, channelId, notification.formattedTitle, notification.formattedBody)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setOngoing(true)
            .setLargeIcon(largeIcon)
            .setContentIntent(fullScreenIntent)
            .setFullScreenIntent(fullScreenIntent, true)
            .addAction(0, context.getString(R.string.notification_action_call_decline),
                callActionIntent(context, CallNotificationActions.CALL_NOTIFICATION_ACTION_DECLINE_CALL, 3, notification))
            .addAction(0, context.getString(R.string.notification_action_call_answer_by_audio),
                callActionIntent(context, CallNotificationActions.CALL_NOTIFICATION_ACTION_ANSWER_CALL, 2, notification))
        if (!notification.shouldAnswerWithoutVideo) {
            builder.addAction(0, context.getString(R.string.notification_action_call_answer_by_video),
                callActionIntent(context, CallNotificationActions.CALL_NOTIFICATION_ACTION_ANSWER_CALL, 1, notification))
        }
        notificationManagerNotify(context, callId.hashCode(), builder.build(), callId)
    }

    fun sendMissCallNotification(context: Context, channelId: String?, notification: MissCallBadgeNotification) {
        val builder = builder(context, channelId, notification.name,
            context.getString(R.string.notification_missed_call_text))
            .setCategory(NotificationCompat.CATEGORY_MISSED_CALL)
            .setContentIntent(PushNotificationUtils.pendingIntentToCallHistoryFragment(context))
        notificationManagerNotify(context, notification.sessionId.hashCode(), builder.build())
    }

    fun sendCallPickupNotification(context: Context, channelId: String?, notification: CallPickupNotification) {
        val builder = builder(context, channelId, notification.title, notification.text)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setContentIntent(PushNotificationUtils.pendingIntentToCallPickupFragment(context))
            .addAction(0, notification.pickupButtonText, legacyActionIntent(context, 5, Bundle()))
            .addAction(0, notification.ignoreButtonText, legacyActionIntent(context, 6, Bundle()))
        notificationManagerNotify(context, PushNotificationConstants.CALL_PICKUP_NOTIFICATION_ID, builder.build())
    }

    fun sendEscalateMeetingInviteNotification(context: Context, notification: EscalateCallToMeetingNotification) {
        val callId = notification.meetingCallId
        val extras = Bundle().apply { putString("callId", callId) }
        val builder = builder(context, PushNotificationChannelManager.currentCallsInvitationChannelId(),
            notification.title, notification.message)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setContentIntent(PushNotificationUtils.pendingIntentToTeams(context))
            .addAction(0, notification.laterButtonText, legacyActionIntent(context, 7, extras))
            .addAction(0, notification.joinNowButtonText, legacyActionIntent(context, 10, extras))
        notificationManagerNotify(context, callId.hashCode(), builder.build(), callId)
    }

    fun sendCallMeNumberBlockedNotification(context: Context, callId: String, alertData: MessageAlert) =
        sendAlertWithArgs(context, PushNotificationConstants.CALL_ME_NUMBER_BLOCKED_NOTIFICATION_ID, callId,
            Bundle().apply { putString("title", alertData.title); putString("message", alertData.message) })

    fun sendDismissCallMeNumberBlockedNotification(context: Context) =
        dismiss(context, PushNotificationConstants.CALL_ME_NUMBER_BLOCKED_NOTIFICATION_ID)

    fun sendPSTNDeviceLeftNotification(context: Context, callId: String, args: Bundle) =
        sendAlertWithArgs(context, PushNotificationConstants.PSTN_DEVICE_LEFT_NOTIFICATION_ID, callId, args)

    fun sendDismissPSTNDeviceLeftNotification(context: Context) =
        dismiss(context, PushNotificationConstants.PSTN_DEVICE_LEFT_NOTIFICATION_ID)

    private fun sendAlertWithArgs(context: Context, notificationId: Int, callId: String, args: Bundle) {
        val builder = builder(context, PushNotificationChannelManager.currentCallsInvitationChannelId(),
            args.getString("title"), args.getString("message"))
            .setContentIntent(PushNotificationUtils.pendingIntentToInCallWithAlert(context, callId, args))
        notificationManagerNotify(context, notificationId, builder.build())
    }

    fun sendWaitingInLobbyNotification(
        context: Context,
        channelId: String?,
        notification: LobbyAlertNotification,
        callId: String
    ) {
        val participantId = notification.participantContactId?.toString() ?: ""
        val builder = builder(context, channelId, notification.title, notification.meetingTitle)
            .setContentIntent(PushNotificationUtils.pendingIntentToLobbyParticipantListFragment(context, callId))
        notification.admitButton?.let {
            builder.addAction(0, it.text, lobbyActionIntent(context, PushNotificationConstants.LOBBY_ACTION_ADMIT, callId, participantId))
        }
        notification.removeButton?.let {
            builder.addAction(0, it.text, lobbyActionIntent(context, PushNotificationConstants.LOBBY_ACTION_REMOVE, callId, participantId))
        }
        notificationManagerNotify(context, callId.hashCode(), builder.build(), callId)
    }

    fun sendAlertNotification(context: Context, messageAlert: MessageAlert) {
        val builder = builder(context, PushNotificationChannelManager.currentCallsInvitationChannelId(),
            messageAlert.title, messageAlert.message)
            .setContentIntent(PushNotificationUtils.pendingIntentToTeams(context))
        notificationManagerNotify(context, PushNotificationConstants.MEETING_ALERT_NOTIFICATION_ID, builder.build())
    }

    fun sendNewVoicemailNotification(context: Context, channelId: String?, notification: NewVoicemailNotification) {
        val count = notification.newVM + notification.newUrgentVM
        val builder = builder(context, channelId,
            context.resources.getQuantityString(R.plurals.notification_new_voicemail_title, count, count), null)
            .setNumber(count)
            .setContentIntent(PushNotificationUtils.pendingIntentToVoicemailPagesFragment(context))
        notificationManagerNotify(context, PushNotificationConstants.NEW_VOICEMAIL_SUMMARY_NOTIFICATION_ID, builder.build())
    }

    fun sendRingReminderNotification(context: Context, channelId: String?, notification: RingReminderNotification) {
        val builder = builder(context, channelId, context.getString(R.string.notification_ring_reminder_title),
            if (notification.privacy) null else context.getString(R.string.notification_ring_reminder_text))
            .setContentIntent(PushNotificationUtils.pendingIntentToTeams(context))
        notificationManagerNotify(context, RING_REMINDER_NOTIFICATION_ID, builder.build())
    }

    fun sendMnoNotification(context: Context, notification: MnoNotification) {
        val builder = builder(context, PushNotificationChannelManager.currentMnoNotificationChannelId(),
            context.getString(R.string.mno_notification_title),
            if (notification.privacy) context.getString(R.string.mno_notification_text) else notification.remotePartyName)
            .setOngoing(true)
            .setContentIntent(PushNotificationUtils.pendingIntentToTeams(context,
                Bundle().apply { putString("externalTrackingId", notification.extTrackingId) }))
        notificationManagerNotify(context, notification.extTrackingId.hashCode(), builder.build())
    }

    fun removeMnoNotification(context: Context, extTrackingId: String) = dismiss(context, extTrackingId.hashCode())

    fun sendBreakoutSessionNotification(context: Context, callId: String, indication: BreakoutSessionIndication) {
        val breakout = indication.notification
        val builder = builder(context, PushNotificationChannelManager.currentCallsInvitationChannelId(),
            breakout.displayTitle, breakout.displayContent)
            .setContentIntent(PushNotificationUtils.pendingIntentToInCall(context, callId))
        breakout.defaultButton?.let {
            builder.addAction(0, it.label, legacyActionIntent(context, 13,
                Bundle().apply { putString("callId", callId); putParcelable("breakoutSessionNotificationExtra", it) }))
        }
        breakout.secondaryButton?.let {
            builder.addAction(0, it.label, legacyActionIntent(context, 12,
                Bundle().apply { putString("callId", callId); putParcelable("breakoutSessionNotificationExtra", it) }))
        }
        notificationManagerNotify(context, PushNotificationConstants.CALL_BREAKOUT_SESSION_NOTIFICATION_ID, builder.build())
    }

    fun sendDismissBreakoutSessionNotification(context: Context) =
        dismiss(context, PushNotificationConstants.CALL_BREAKOUT_SESSION_NOTIFICATION_ID)

    fun sendMeetingBackgroundNotification(context: Context, channelId: String?, message: String, callId: String) {
        val builder = builder(context, channelId, message, null)
            .setContentIntent(PushNotificationUtils.pendingIntentToInCall(context, callId))
        notificationManagerNotify(context, callId.hashCode(), builder.build(), MEETING_BACKGROUND_TAG)
    }

    fun removeMeetingBackgroundNotification(context: Context, callId: String) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager)
            .cancel(MEETING_BACKGROUND_TAG, callId.hashCode())
    }

    fun sendSimultaneousInterpretationNotification(context: Context, info: SiInterpreterActionViewInfo) {
        val builder = builder(context, PushNotificationChannelManager.currentCallsInvitationChannelId(),
            info.contentTitleText, info.contentText)
            .setContentIntent(PushNotificationUtils.pendingIntentToTeams(context))
            .addAction(0, info.cancelButtonText, legacyActionIntent(context, 18, Bundle()))
            .addAction(0, info.actionButtonText, legacyActionIntent(context, 17, Bundle()))
        notificationManagerNotify(context, PushNotificationConstants.CALL_SIMULTANEOUS_INTERPRETATION_NOTIFICATION_ID, builder.build())
    }

    fun sendDismissSimultaneousInterpretationNotification(context: Context) =
        dismiss(context, PushNotificationConstants.CALL_SIMULTANEOUS_INTERPRETATION_NOTIFICATION_ID)

    private const val RING_REMINDER_NOTIFICATION_ID = 20059100
    private const val MEETING_BACKGROUND_TAG = "meetingBackground"

    private fun builder(context: Context, channelId: String?, title: String?, text: String?) =
        NotificationCompat.Builder(context, channelId ?: "")
            .setSmallIcon(R.drawable.app_notification_icon)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)

    private fun dismiss(context: Context, notificationId: Int) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager).cancel(notificationId)
    }

    private fun callActionIntent(context: Context, action: String, requestCode: Int, notification: Notification): PendingIntent {
        val intent = Intent(context, NotificationActionBroadcastReceiver::class.java).apply {
            this.action = action
            putExtra("NOTIFICATION_REQUEST_CODE", requestCode)
            putExtra("callId", notification.callId)
            putExtra("conversationId", notification.notificationInfo?.conversationNotificationInfo?.conversationId ?: "")
            putExtra("callTitle", notification.formattedTitle)
            putExtra("isPreviousCallActive", notification.isPreviousCallActive)
            putExtra("shouldShowEndAndAnswerAlert", notification.shouldShowEndAndAnswerAlert)
        }
        return MAMPendingIntent.getBroadcast(context, (notification.callId + requestCode).hashCode(), intent,
            OSUtils.getUpdateCurrentPendingIntentForOS12())
    }

    private fun legacyActionIntent(context: Context, requestCode: Int, extras: Bundle): PendingIntent {
        val intent = Intent(context, NotificationActionBroadcastReceiver::class.java).apply {
            action = ACTION_LEGACY
            putExtras(extras)
            putExtra("NOTIFICATION_REQUEST_CODE", requestCode)
        }
        val pendingRequestCode = extras.getString("callId")?.let { (it + requestCode).hashCode() } ?: requestCode
        return MAMPendingIntent.getBroadcast(context, pendingRequestCode, intent, OSUtils.getUpdateCurrentPendingIntentForOS12())
    }

    private fun lobbyActionIntent(context: Context, action: String, callId: String, participantId: String): PendingIntent {
        val intent = Intent(context, LobbyNotificationBroadcastReceiver::class.java).apply {
            this.action = action
            putExtra("call_id", callId)
            putExtra(PushNotificationConstants.PARTICIPANT_ID, participantId)
        }
        return MAMPendingIntent.getBroadcast(context, (callId + participantId + action).hashCode(), intent,
            OSUtils.getUpdateCurrentPendingIntentForOS12())
    }
}
