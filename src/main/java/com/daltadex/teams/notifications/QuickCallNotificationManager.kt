/*
 * Shows an incoming one-to-one call as an early notification with Decline and Answer actions and a
 * full-screen launch of QuickCallActivity, then reconciles any choice the user made on it once the
 * real call is being handled. postNewNotification only posts when WebexTelecomHelper allows a call
 * to be added, and records the notification id and display time in shared singleton state. When
 * the app is launched from the Answer action, handleAppLaunchByQuickCallNotification reads the
 * chosen action from the intent extras and sets a flag. didUserMakeAPreChoice later acts on that
 * flag and calls reset, which clears all state and tells observers of the LiveData that the
 * notification is inactive.
 */
package com.daltadex.teams.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import com.microsoft.intune.mam.client.app.MAMPendingIntent
import com.daltadex.teams.QuickCallActivity
import com.daltadex.teams.R
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.appshared.notifications.NotificationActionBroadcastReceiver
import com.daltadex.teams.appshared.notifications.notificationManagerNotify
import com.daltadex.teams.appshared.notifications.PushNotificationDynamicChannelManager
import com.daltadex.teams.appshared.telecom.WebexTelecomHelper
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.telemetry.PushNotificationSessionTelemetryManager
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.util.IntentUtils
import org.koin.core.context.GlobalContext
import java.util.UUID

object QuickCallNotificationManager {
    /**
     * Display time in epoch milliseconds, and 0 means no quick call notification is live;
     * wasQuickCallNotificationPosted and didUserMakeAPreChoice both rely on that meaning, so reset
     * must put it back to 0.
     */
    private var timeOfDisplay: Long = 0
    /**
     * Hash of the key of the notification shown last (locusUrl, callId or pushId), used both as
     * the notification id and to match later cancel requests; 0 after reset.
     */
    private var lastNotificationId: Int = 0
    /**
     * Set to false when a notification is posted and true on reset, so observers can tell whether
     * a quick call notification is still pending.
     */
    val quickCallNotificationInactiveLiveData = MutableLiveData<Boolean>()
    private var preAnswer = false
    private var preDecline = false
    private var durationFromQuickToReal: Long = 0

    fun wasQuickCallNotificationPosted() = timeOfDisplay != 0L

    fun postNewNotification(context: Context, webexNotification: WebexNotification) {
        // Without telecom permission to add a call, no notification is posted and the LiveData is
        // left unchanged.
        if (!GlobalContext.get().get<WebexTelecomHelper>().canAddCallToTelecom()) {
            TeamsLogger.debug("Telecom", "Tried to invoke posting a quick call notification when canAddCallToTelecom is false")
            return
        }

        quickCallNotificationInactiveLiveData.postValue(false)

        when (webexNotification) {
            is WebexMeetingNotification -> postNewNotification(context, webexNotification)
            is WebexBroadworksNotification -> postNewNotification(context, webexNotification)
            is WebexUCMNotification -> postNewNotification(context, webexNotification)
            else -> TeamsLogger.debug("Notifications", "Tried to invoke posting a quick call notification on an unsupported type")
        }
    }

    /**
     * Works out the same id that postNewNotification used for this notification type, so it can
     * tell whether the notification is the one tracked in state. If it is, the full reset also
     * clears the pending choice; if not, only that system notification is cancelled.
     */
    fun tryCancelOngoing(context: Context, webexNotification: WebexNotification) {
        val id = when (webexNotification) {
            is WebexMeetingNotification -> webexNotification.locusUrl.hashCode()
            is WebexBroadworksNotification -> webexNotification.callId.hashCode()
            is WebexUCMNotification -> webexNotification.pushId.hashCode()
            else -> 0
        }
        // An unsupported type yields 0. A key whose hash happens to be 0 is skipped in the same
        // way.
        if (id == 0) {
            return
        }
        if (id == lastNotificationId) {
            reset(context)
        } else {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            notificationManager?.cancel(id)
        }
    }

    private fun postNewNotification(context: Context, webexMeetingNotification: WebexMeetingNotification) {
        val callerName = webexMeetingNotification.callerName()
        // The id must be set before postNew, which builds the actions and the log line from
        // lastNotificationId.
        lastNotificationId = webexMeetingNotification.locusUrl.hashCode()
        PushNotificationSessionTelemetryManager.captureQuickCallNotificationDisplay("Locus")
        postNew(context, callerName)
    }

    private fun postNewNotification(context: Context, webexBroadworksNotification: WebexBroadworksNotification) {
        val callerName = webexBroadworksNotification.callerName()
        lastNotificationId = webexBroadworksNotification.callId.hashCode()
        PushNotificationSessionTelemetryManager.captureQuickCallNotificationDisplay("Broadworks")
        postNew(context, callerName)
    }

    private fun postNewNotification(context: Context, webexUCMNotification: WebexUCMNotification) {
        val callerName = webexUCMNotification.callerName()
        lastNotificationId = webexUCMNotification.pushId.hashCode()
        PushNotificationSessionTelemetryManager.captureQuickCallNotificationDisplay("UCM")
        postNew(context, callerName)
    }

    private fun postNew(
        context: Context,
        callerName: String
    ) {
        val notificationContentText = context.resources.getString(R.string.LS_WebexTeamsCall)
        val channelId = PushNotificationDynamicChannelManager.currentCallsOneOnOneSpaceChannelId(context)
        // Falls back to a generic localized title when the caller name is empty or equals the
        // meeting notification's default placeholder name.
        val notificationTitle = if (callerName == "" || callerName == WebexMeetingNotification.defaultCallerName) {
            context.resources.getString(R.string.LS_OneOnOneCallMessage)
        } else {
            callerName
        }

        TeamsLogger.debug("Notifications", "Creating quick call notification with id:$lastNotificationId")
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.app_notification_icon)
            .setContentTitle(notificationTitle)
            .setContentText(notificationContentText)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(Notification.CATEGORY_CALL)

        // Stamped before the actions are built, so both action intents carry this same time under
        // "timeOfCreation".
        timeOfDisplay = System.currentTimeMillis()

        notificationBuilder.addAction(0, context.getText(R.string.notification_action_call_decline),
            pendingIntentQuickCallNotifDecline(context, timeOfDisplay, lastNotificationId)
        )
        // Answer opens WebexLauncherActivity, while Decline goes to a broadcast receiver so it can
        // be handled without opening the UI.
        notificationBuilder.addAction(0, context.getText(R.string.notification_action_call_answer_by_video),
            pendingIntentQuickCallNotifAnswer(context, timeOfDisplay, lastNotificationId)
        )
        notificationBuilder.setFullScreenIntent(pendingIntentToOneToOneQuickCall(context, notificationTitle), true)

        val notification = notificationBuilder.build()
        notificationManagerNotify(context, lastNotificationId, notification)
    }

    fun reset(context: Context) {
        TeamsLogger.debug("Notifications", "Resetting QuickCallNotification state")
        preAnswer = false
        preDecline = false
        timeOfDisplay = 0L
        durationFromQuickToReal = 0L
        PushNotificationManager.dismissNotificationForNotificationId(
            context,
            lastNotificationId
        )
        lastNotificationId = 0
        quickCallNotificationInactiveLiveData.postValue(true)
    }

    /**
     * Returns false at once when nothing was posted. Otherwise it logs the time between the quick
     * and the real call, for example display at 1000 ms and a call here at 3500 ms gives 2500. It
     * then answers or declines callId according to the stored flag and clears all state. Answer is
     * checked first, so it wins if both flags are set.
     */
    fun didUserMakeAPreChoice(context: Context, callId: String): Boolean {
        if (!wasQuickCallNotificationPosted()) {
            return false
        }

        durationFromQuickToReal = System.currentTimeMillis() - timeOfDisplay
        TeamsLogger.debug("Notifications", "Duration from quick-call-notification to real in ms:$durationFromQuickToReal")
        PushNotificationSessionTelemetryManager.captureQuickCallToRealDuration(durationFromQuickToReal)

        TeamsLogger.debug("Notifications", "Checking if a quick-call-notification action was chosen")
        val notificationActionBroadcastReceiverHelper = NotificationActionBroadcastReceiverHelper()
        if (userAlreadyChoseToAnswer()) {
            TeamsLogger.debug("Notifications", "handle answer")
            PushNotificationSessionTelemetryManager.captureQuickCallNotificationUsage(preChoiceAnswer)
            notificationActionBroadcastReceiverHelper.handlePreAnswer(callId, context)
            InCallActivity.start(context, callId)
        } else if (userAlreadyChoseToDecline()) {
            TeamsLogger.debug("Notifications", "handle decline")
            PushNotificationSessionTelemetryManager.captureQuickCallNotificationUsage(preChoiceDecline)
            notificationActionBroadcastReceiverHelper.handleDeclineRequest(callId, context)
        } else {
            TeamsLogger.debug("Notifications", "no choice was made")
            PushNotificationSessionTelemetryManager.captureQuickCallNotificationUsage("NoChoice")
        }
        // Read before reset, because reset clears both flags and the result would then always be
        // false.
        val userMadeSomeChoice = userAlreadyMadeSomeChoice()
        TTITelemetryUtils.setUserTappedQuickCallNotification(userMadeSomeChoice)

        reset(context)

        return userMadeSomeChoice
    }

    const val preChoiceAnswer = "Answer"
    const val preChoiceDecline = "Decline"

    fun userAlreadyMadeSomeChoice() = preAnswer or preDecline

    fun handleAppLaunchByQuickCallNotification(context: Context, bundle: Bundle) {
        // An absent key gives "", which matches neither choice, so an ordinary launch is ignored.
        val callPreChoice = bundle.getString("quickCallNotifPreChoice", "")
        if (callPreChoice == preChoiceAnswer || callPreChoice == preChoiceDecline) {
            handlePreChoiceMadeUponAppLaunch(callPreChoice, bundle, context)
        }
    }

    /**
     * Only records the choice for didUserMakeAPreChoice to act on later, and removes the
     * intermediate notification. Nothing is answered or declined here.
     */
    private fun handlePreChoiceMadeUponAppLaunch(callPreChoice: String, bundle: Bundle, context: Context) {
        TeamsLogger.debug("Notifications", "A choice was already made for incoming call notification. preChoice:$callPreChoice")

        if (callPreChoice == preChoiceAnswer) {
            preAnswer = true
        } else if (callPreChoice == preChoiceDecline) {
            preDecline = true
        }

        // The default of -1 means the bundle had no id, and no dismissal is attempted in that
        // case.
        val notificationId = bundle.getInt("notificationId", -1)
        if (notificationId != -1) {
            TeamsLogger.debug("Notifications", "Dismissing intermediate 'quick call' notification with notificationId:$notificationId")
            PushNotificationManager.dismissNotificationForNotificationId(
                context,
                notificationId
            )
        }
    }

    private fun userAlreadyChoseToAnswer(): Boolean {
        return preAnswer
    }

    private fun userAlreadyChoseToDecline(): Boolean {
        return preDecline
    }

    /**
     * Intent action set on the Decline broadcast so the receiver can tell it apart from other
     * notification actions.
     */
    const val QUICK_CALL_NOTIFICATION_EARLY_DECLINE = "QCN_EarlyDecline"

    /**
     * A random request code gives each PendingIntent its own identity, so FLAG_UPDATE_CURRENT does
     * not overwrite the extras of one created earlier.
     */
    fun pendingIntentQuickCallNotifAnswer(context: Context, timeOfDisplay: Long, notificationId: Int): PendingIntent {
        TeamsLogger.info("Notifications", "Creating pending intent for 'Answer'")
        return MAMPendingIntent.getActivity(
            context, UUID.randomUUID().hashCode(),
            createIntentForAnswer(context, timeOfDisplay, notificationId),
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    fun pendingIntentQuickCallNotifDecline(context: Context, timeOfDisplay: Long, notificationId: Int): PendingIntent {
        TeamsLogger.info("Notifications", "Creating pending intent for 'Decline'")
        return MAMPendingIntent.getBroadcast(
            context, UUID.randomUUID().hashCode(),
            createIntentForDecline(context, timeOfDisplay, notificationId),
            IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }

    fun createIntentForAnswer(context: Context, timeOfDisplay: Long, notificationId: Int): Intent {
        val answerIntent = Intent(context, WebexLauncherActivity::class.java)
        answerIntent.putExtra(
            "NotificationDestinationFragment",
            PushNotificationUtils.NotificationDestination.IN_CALL_FRAGMENT
        )
        answerIntent.putExtras(
            createBundleForQuickCallNotifIntent(
                preChoiceAnswer,
                timeOfDisplay,
                notificationId
            )
        )

        return answerIntent
    }

    fun createIntentForDecline(context: Context, timeOfDisplay: Long, notificationId: Int): Intent {
        val declineIntent = Intent(context, NotificationActionBroadcastReceiver::class.java)
        declineIntent.putExtras(
            createBundleForQuickCallNotifIntent(
                preChoiceDecline,
                timeOfDisplay,
                notificationId
            )
        )
        declineIntent.action = QUICK_CALL_NOTIFICATION_EARLY_DECLINE

        return declineIntent
    }

    /**
     * Uses the current singleton state rather than parameters, so after reset the bundle carries a
     * time of 0 and a notificationId of 0.
     */
    fun createBundleForAnswerQuickCallNotifIntent(): Bundle {
        return createBundleForQuickCallNotifIntent(
            preChoiceAnswer,
            timeOfDisplay,
            lastNotificationId
        )
    }

    fun createBundleForDeclineQuickCallNotifIntent(): Bundle {
        return createBundleForQuickCallNotifIntent(
            preChoiceDecline,
            timeOfDisplay,
            lastNotificationId
        )
    }

    /**
     * The "quickCallNotifPreChoice" and "notificationId" keys are the ones read back by
     * handleAppLaunchByQuickCallNotification, so their names must stay in step with it.
     */
    fun createBundleForQuickCallNotifIntent(preChoice: String, timeOfDisplay: Long, notificationId: Int): Bundle {
        val extras = Bundle()
        extras.putString("CallingNotificationType", "QuickCallNotification")
        extras.putString("TTI_TELEMETRY_LAUNCH_SUB_REASON", "QuickCallNotification")
        extras.putString("quickCallNotifPreChoice", preChoice)
        extras.putLong("timeOfCreation", timeOfDisplay)
        extras.putInt("notificationId", notificationId)
        return extras
    }

    private fun pendingIntentToOneToOneQuickCall(context: Context, title: String): PendingIntent {
        TeamsLogger.info("Notifications", "Created pending intent to QuickCallActivity")
        val extras = Bundle()
        // The title is passed as "callTitle" so QuickCallActivity can show the same title as the
        // notification.
        extras.putString("callTitle", title)
        val quickCallActivityIntent = Intent(context, QuickCallActivity::class.java)
        quickCallActivityIntent.putExtras(extras)
        return MAMPendingIntent.getActivity(
            context, UUID.randomUUID().hashCode(),
            quickCallActivityIntent, IntentUtils.getUpdateCurrentPendingIntentForOS12()
        )
    }
}
