package com.daltadex.teams.notifications

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Parcelable

import androidx.core.os.bundleOf

import com.daltadex.scf.RingerType
import com.daltadex.scf.commonhead.models.JoinCallAudioType
import com.daltadex.scf.commonhead.models.JoinCallVideoType
import com.daltadex.scf.commonhead.models.NotificationActionButton
import com.daltadex.scf.commonhead.models.ReminderClosedReason
import com.daltadex.scf.commonhead.viewmodels.INotificationViewModel
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.notifications.getNotificationManager
import com.daltadex.teams.appshared.telemetry.PushNotificationTelemetryUtils
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ringtone.RingerManager
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.incall.InCallActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Routes notification action intents: some are handled at once, before the core framework starts,
 * and the rest wait until services are initialized.
 */
class NotificationActionBroadcastReceiverHelper: KoinComponent {
    internal val notificationManager: NotificationManager by inject()
    private val callManager: CallManager by inject()
    private val ringerManager: RingerManager by inject()
    private val fusCallNotificationManager: INotificationViewModel by inject()
    private val deferredActions: DeferredActions by inject()

    companion object {
        // A fresh filter is built on every read, and it holds only the three call actions listed
        // here.
        val intentFilter
            get() = IntentFilter().apply {
                addAction("com.cisco.wx2.android.msintune.ANSWER_CALL")
                addAction("com.cisco.wx2.android.msintune.DECLINE_CALL")
                addAction("com.cisco.wx2.android.msintune.CANCEL_NOTIFICATION")
            }
    }


    /**
     * Handles an incoming notification action intent
     */
    suspend fun onReceive(context: Context, intent: Intent) {
        // A missing code reads as 0, which matches no legacy branch and falls to the fallback
        // branch for ANSWER_CALL.
        val requestCode = intent.getIntExtra("NOTIFICATION_REQUEST_CODE", 0)
        val action = intent.action

        TeamsLogger.debug("Notifications", "onReceive [action=$action] [requestCode=$requestCode]")

        // Actions that can be handled before the core framework is started
        if (anyActionsCompleted(context, intent, requestCode)) {
            return
        }

        TeamsApplication.get().startCoreFramework("NotificationActionBroadcastReceiverHelper", "REQUEST_CODE:$requestCode")

        // Run the remaining actions once services are initialized
        deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
            // The Main dispatcher is used because these paths start activities and send pending
            // intents.
            withContext(Dispatchers.Main) {
                when (action) {
                    "com.cisco.wx2.android.msintune.ANSWER_CALL" -> when (requestCode) {
                        // Code 1 joins with video and code 2 joins without it; any other code also
                        // joins without video.
                        1 -> answerCall(context, intent, false)
                        2 -> answerCall(context, intent, true)
                        else -> {
                            TeamsLogger.debug("Notifications", "Unknown requestCode: $requestCode when answering call, try without video")
                            answerCall(context, intent, true)
                        }
                    }
                    "com.cisco.wx2.android.msintune.DECLINE_CALL" -> {
                        val callId = intent.getStringExtra("callId") ?: ""
                        TeamsLogger.info("Notifications", "declining call and stopRinger for callId: $callId")
                        handleDeclineRequest(callId, context)
                    }
                    "com.cisco.wx2.android.msintune.CANCEL_NOTIFICATION" -> {
                        val callId = intent.getStringExtra("callId") ?: ""
                        TeamsLogger.debug("Notifications", "cancel notification for callId: $callId")
                        // The call notification is keyed by callId as its tag and
                        // callId.hashCode() as its id, so both must match how it was posted.
                        notificationManager.cancelTaggedNotification(context, callId, callId.hashCode())
                    }
                    "teams.notification.ACTION" -> {
                        TeamsLogger.debug("Notifications", "handle with legacy notification flow")
                        handleLegacyNotificationActions(context, intent, requestCode)
                    }
                }
            }
        }
    }

    /**
     * Only QCN_EarlyDecline counts as complete. Code 11 dismisses the reminder here but returns
     * false, so the deferred legacy flow can still record its telemetry.
     */
    private fun anyActionsCompleted(context: Context, intent: Intent, requestCode: Int): Boolean =
        if (intent.action == "teams.notification.ACTION" && requestCode == 11) {
            TeamsLogger.debug("Notifications", "Can dismiss a meeting reminder notification")
            removeMeetingReminderNotification(intent, context)

            // False because we want to complete other notification actions if possible
            false
        } else if (intent.action == "QCN_EarlyDecline") {
            TeamsLogger.debug("Notifications", "Can handle QCN 'Decline'")

            // With no extras nothing is handled, yet the intent still counts as complete.
            intent.extras?.let {
                TeamsLogger.debug("Notifications", "Bundle found, continuing.")
                QuickCallNotificationManager.handleAppLaunchByQuickCallNotification(context, it)
            }

            true
        } else {
            false
        }

    private fun removeMeetingReminderNotification(intent: Intent, context: Context) {
        val callId = intent.getStringExtra("callId") ?: ""
        val scfMeetingId = intent.getStringExtra("meetingId") ?: ""
        val eventId = intent.getStringExtra("eventId") ?: ""
        // A missing id reads as 0, and notification 0 is then dismissed.
        val meetingIdNotidficationId = intent.getIntExtra("MEETING_NOTIFICATION_ID", 0)
        val meetingEndTime = intent.getLongExtra("meetingEndTime", 0L)
        PushNotificationManager.dismissNotificationForNotificationId(context, meetingIdNotidficationId)
        TeamsLogger.debug("Notifications", "Dismissed meeting notification for scfMeetingId: $scfMeetingId, eventId:$eventId, meetingIdNotificationId: $meetingIdNotidficationId, callId: $callId, and meetingEndTime: $meetingEndTime")

        // The removal waits only for the settings store, not for full service startup.
        deferredActions.enqueue(Trigger.SETTINGS_STORE_INITIALIZED, MeetingReminderRemovalAction(scfMeetingId, eventId))
    }

    internal fun handleLegacyNotificationActions(
        context: Context,
        intent: Intent,
        requestCode: Int
    ) {
        // Codes not listed here, including the default 0, are ignored.
        when (requestCode) {
            1 -> answerCall(context, intent, false)
            2 -> answerCall(context, intent, true)
            3 -> {
                val callId = intent.getStringExtra("callId") ?: ""
                TeamsLogger.info("Notifications", "declining call and stopRinger")
                handleDeclineRequest(callId, context)
            }
            4 -> joinMeeting(context, intent)
            5 -> notificationManager.pickupCall()
            6 -> notificationManager.ignorePickupCall()
            7 -> {
                val callId = intent.getStringExtra("callId") ?: ""
                notificationManager.cancelTaggedNotification(context, callId, callId.hashCode())
            }
            10 -> joinEscalateMeeting(intent)
            11 -> PushNotificationTelemetryUtils.interactedWithMeetingNotification("Ignored")
            12 -> doBreakoutSessionAction(context, intent, false)
            13 -> doBreakoutSessionAction(context, intent, true)
            17 -> callManager.clickInterpreterActionButton(true)
            18 -> callManager.clickInterpreterActionButton(false)
            19 -> sendReminderNotificationDismissedTelemetry()
            else -> {}
        }
    }

    /**
     * Declines first, then removes the notification and silences the ringer for the same callId.
     */
    fun handleDeclineRequest(
        callId: String,
        context: Context
    ) {
        TeamsLogger.debug("Notifications", "Declining")
        notificationManager.declineCall(callId)
        notificationManager.cancelTaggedNotification(context, callId, callId.hashCode())
        ringerManager.stopRinger(callId, RingerType.Incoming)
    }

    /**
     * The notification and ringer are cleared before joining, so neither outlives the answer.
     */
    fun handlePreAnswer(
        callId: String,
        context: Context
    ) {
        TeamsLogger.debug("Notifications", "Answering from quick notification")
        notificationManager.cancelTaggedNotification(context, callId, callId.hashCode())
        ringerManager.stopRinger(callId, RingerType.Incoming)
        notificationManager.joinCall(callId, "toast", JoinCallAudioType.CurrentDevice, JoinCallVideoType.SendReceive)
    }

    private fun doBreakoutSessionAction(context: Context, intent: Intent, needLaunch: Boolean) {
        val callId = intent.getStringExtra("callId") ?: ""
        TeamsLogger.debug("Notifications", "pending to incall for breakout session $callId")
        // Android 13 and later use the typed lookup; older versions cast, and a value of another
        // type becomes null.
        val extra = if(hasAndroid13()) {
            intent.getParcelableExtra("breakoutSessionNotificationExtra", NotificationActionButton::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("breakoutSessionNotificationExtra") as? NotificationActionButton
        }
        // Without a valid extra, nothing is cancelled and no action runs.
        extra?.let {
            // Cancels the notification posted with an empty tag and this fixed id.
            notificationManager.cancelTaggedNotification(context, "", 1048577)
            // needLaunch opens the in-call screen carrying the button; otherwise the button is
            // handled in place.
            if (needLaunch) {
                InCallActivity.start(context, callId, bundleOf("breakoutSessionNotificationExtra" to it))
            } else {
                callManager.handleBreakoutSessionButton(callId, it)
            }
        }
    }

    /**
     * Takes one of three paths: a conflict prompt, opening the in-call screen when no call is
     * tracked, or joining through the view model while other calls exist.
     */
    internal fun answerCall(context: Context, intent: Intent, joinWithoutVideo: Boolean) {
        val callId = intent.getStringExtra("callId") ?: ""
        val conversationId =
            intent.getStringExtra("conversationId") ?: ""
        val callTitle = intent.getStringExtra("callTitle") ?: ""
        val isPreviousCallActive =
            intent.getBooleanExtra("isPreviousCallActive", false)
        TeamsLogger.debug("Notifications", "isPreviousCallActive: $isPreviousCallActive")

        val isPendingWithHold = fusCallNotificationManager.isPendingWithHold(callId)
        val shouldShowEndAndAnswerAlert: Boolean =
            intent.getBooleanExtra("shouldShowEndAndAnswerAlert", false)

        // A call pending with hold skips the end-and-answer prompt even when the intent asks for
        // it.
        if (shouldShowEndAndAnswerAlert && !isPendingWithHold) {
            InCallActivity.markAsLeaveWithoutPip()
            PushNotificationUtils.pendingIntentToIncomingCallConflict(
                context,
                callId,
                conversationId,
                callTitle,
                joinWithoutVideo,
                shouldShowEndAndAnswerAlert
            )
        } else if (callManager.callIdList.isEmpty()) {
            // The call is registered before the in-call screen is opened.
            callManager.addCall(callId)
            val pendingIntent =
                PushNotificationUtils.pendingIntentToInCall(context, callId, joinWithoutVideo)
            // The empty Intent adds no fill-in extras, so the pending intent's own extras are
            // used.
            pendingIntent.send(context, 0, Intent())
        } else {
            // The device is selected before joining, so the join uses this phone or its paired
            // device.
            fusCallNotificationManager.selectMyMobileOrPairedDevice()
            if (joinWithoutVideo) {
                fusCallNotificationManager.joinCall(
                    callId,
                    "AndroidNotification",
                    JoinCallAudioType.CurrentDevice,
                    JoinCallVideoType.NoVideo
                )
            } else {
                fusCallNotificationManager.joinCall(
                    callId,
                    "AndroidNotification",
                    JoinCallAudioType.CurrentDevice,
                    JoinCallVideoType.SendReceive
                )
            }
            InCallActivity.start(context, callId)
        }
    }

    private fun joinEscalateMeeting(intent: Intent) {
        val callId = intent.getStringExtra("callId") ?: ""
        TeamsLogger.debug("Notifications", "escalate sip callId: $callId")
        // With no callId, nothing is joined.
        if (callId.isNotEmpty()) {
            fusCallNotificationManager.escalationJoinNowAction(callId)
        }
    }

    private fun joinMeeting(context: Context, intent: Intent) {
        val tag = intent.getStringExtra("callId") ?: ""
        val conversationId =
            intent.getStringExtra("conversationId") ?: ""
        val callTitle = intent.getStringExtra("callTitle") ?: ""
        val isPreviousCallActive = intent.getBooleanExtra("isPreviousCallActive", false)
        val notificationId = intent.getIntExtra("MEETING_NOTIFICATION_ID", 0)
        val manager = getNotificationManager(context)
        // Both the untagged and the callId-tagged notification with this id are cancelled, so
        // whichever form was posted is removed.
        manager.cancel(notificationId)
        manager.cancel(tag, notificationId)
        TeamsLogger.debug("Notifications", "Meeting notification for tag = $tag, notificationId: $notificationId dismissed after user tapped join")
        TeamsLogger.debug("Notifications", "isPreviousCallActive: $isPreviousCallActive")
        val shouldShowEndAndAnswerAlert: Boolean = intent.getBooleanExtra("shouldShowEndAndAnswerAlert", false)
        if (shouldShowEndAndAnswerAlert) {
            InCallActivity.markAsLeaveWithoutPip()
            PushNotificationUtils.pendingIntentToIncomingCallConflict(
                    context,
                    tag,
                    conversationId,
                    callTitle,
                    false,
                    shouldShowEndAndAnswerAlert
            )
        } else {
            TeamsLogger.debug("Notifications", "Go to incoming meeting page")
            // The end-and-answer flag is always false on this branch.
            PushNotificationUtils.pendingIntentToIncomingMeetingDialog(context, tag, conversationId, shouldShowEndAndAnswerAlert)
        }
    }

    private fun sendReminderNotificationDismissedTelemetry() {
        // The telemetry waits for the same services trigger used by onReceive.
        deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
            fusCallNotificationManager.sendReminderToastTelemetry(ReminderClosedReason.Dismiss)
        }
    }
}
