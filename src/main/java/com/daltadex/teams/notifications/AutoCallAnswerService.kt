package com.daltadex.teams.notifications

import android.app.Notification
import android.app.PendingIntent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.logging.TeamsLogger
import org.koin.android.ext.android.inject

/**
 * Watches every posted notification but acts only on this app's own call notifications. It
 * auto-sends the "answer by video" action after a delay, when the setting allows it.
 */
class AutoCallAnswerService : NotificationListenerService() {

    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    private val deferredActions: DeferredActions by inject()
    /**
     * 5000 ms; the log line reports this as 5000 / 1000 = 5 secs.
     */
    private val autoAnswerDuration = 5000L // 5 seconds

    // Fires the delayed answer intent carried by the message
    private val callAutoAnswerHandler: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // Messages with another what, or an obj that is not a PendingIntent, are ignored.
                if (msg.what == MESSAGE_AUTO_ANSWER_WITH_VIDEO) {
                    (msg.obj as? PendingIntent)?.send()
                }
            }
        }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        val callsToAnswer: List<Notification.Action>

        // A null sbn or a foreign package yields an empty list, so nothing is scheduled.
        if (sbn?.packageName != "com.cisco.wx2.android.msintune") {
            callsToAnswer = listOf()
        } else {
            TeamsLogger.info(
                "Notifications AutoAnswer", "onNotificationPosted, ID: " + sbn?.id + " + "
                        + sbn?.packageName
            )
            val actions = sbn?.notification?.actions

            // Matches on the displayed action title against the localized string, ignoring case.
            // If the title text differs, no action is found.
            callsToAnswer = actions?.filter {
                it.title.toString().equals(resources.getString(R.string.notification_action_call_answer_by_video), true)
            } ?: listOf()
        }

        if (callsToAnswer.isNotEmpty()) {
            // The core framework is started first so that the deferred block below can eventually
            // run.
            TeamsApplication.get().startCoreFramework("AutoCallAnswerService")
            deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
                // The setting is read when the deferred block runs, not when the notification was
                // posted.
                if (mobileSettingsViewModel.isAutoAnswerWithVideoAllowedForIncomingCall) {
                    callsToAnswer.forEach {
                        // Clearing pending messages first means only the last matching action
                        // stays queued. A re-posted notification restarts the 5 s countdown
                        // instead of answering twice.
                        callAutoAnswerHandler.removeMessages(MESSAGE_AUTO_ANSWER_WITH_VIDEO)
                        val message = Message()
                        message.obj = it.actionIntent
                        message.what = MESSAGE_AUTO_ANSWER_WITH_VIDEO
                        TeamsLogger.info(
                            "Notifications AutoAnswer", "onNotificationPosted, "
                                    + "Call notification with Answer found (Video call),"
                                    + " auto-answering in " + (autoAnswerDuration / 1000) + " secs"
                        )
                        callAutoAnswerHandler.sendMessageDelayed(message, autoAnswerDuration)
                    }
                }
            }
        }

        super.onNotificationPosted(sbn)
    }

    /**
     * Removal is only logged; already queued auto-answer messages stay in the handler.
     */
    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        super.onNotificationRemoved(sbn)

        if (sbn != null) {
            TeamsLogger.info(
                "Notifications AutoAnswer", "onNotificationRemoved, ID: " + sbn.id.toString() + " + " +
                        sbn.packageName
            )
        }
    }

    companion object {
        private const val MESSAGE_AUTO_ANSWER_WITH_VIDEO = 1
    }
}
