/*
 * Collects telecom events and acts on only two of them, using
 * notificationManager.incomingCallNotification as the shared pending-call state. Both acting
 * events need that notification to be set beforehand and its callId to match the event; otherwise
 * they log and return. ShowIncomingCallUi re-delivers the pending notification through
 * handleOnNotificationArrived. ConnectIncomingCall starts WebexLauncherActivity with answer extras
 * and then clears the pending notification. Every other event, and null, is ignored.
 */
package com.daltadex.teams.notifications

import android.content.Intent
import android.os.Bundle
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.appshared.telecom.WebexTelecomManager
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.calls.CallSettingType
import kotlinx.coroutines.flow.FlowCollector

internal class TelecomStateCollector(private val notificationManager: NotificationManager)
    : FlowCollector<WebexTelecomManager.TelecomEvent?> {

    override suspend fun emit(event: WebexTelecomManager.TelecomEvent?) {
        // Dropping null here lets the when below match on a non-null event without a null branch.
        if (event == null) {
            return
        }
        // Only ShowIncomingCallUi and ConnectIncomingCall do any work; the other listed events are
        // deliberate no-ops.
        when (event) {
            is WebexTelecomManager.TelecomEvent.ShowIncomingCallUi -> {
                // With no pending incoming call there is nothing to show, so the event is ignored.
                val notification =
                    notificationManager.incomingCallNotification ?: return

                // On a mismatch this branch clears the pending notification, so a stale call
                // cannot surface later; the ConnectIncomingCall branch leaves it in place instead.
                if (!notificationManager.isSameCall(notification, event.callId)) {
                    TeamsLogger.info("Telecom", "SHOW_INCOMING_CALL_UI not the same call. Expected:" + event.callId +
                            " we have: " + notification.callId)
                    notificationManager.incomingCallNotification = null
                    return
                }
                TeamsLogger.info("Telecom","ShowIncomingCallUi ${event.callId}")
                // Telecom asked for the incoming-call UI, so the notification goes through the
                // normal arrival handling.
                notificationManager.handleOnNotificationArrived(notification)
            }
            is WebexTelecomManager.TelecomEvent.ConnectIncomingCall -> {
                // The notification is left set after a show event, so it is still here when the
                // connect event arrives.
                val notification =
                    notificationManager.incomingCallNotification ?: return

                if (!notificationManager.isSameCall(notification, event.callId)) {
                    TeamsLogger.info("Telecom","ConnectIncomingCall not the same call. Expected:" + event.callId +
                            " we have: " + notification.callId)
                    return
                }
                // Only the first three characters of the title are logged.
                TeamsLogger.info("Telecom", "CONNECT_INCOMING_CALL  ${event.callId}" +
                        " isPreviousCallActive:" + notification.isPreviousCallActive +
                        " shouldShowEndAndAnswerAlert:" + notification.shouldShowEndAndAnswerAlert +
                        " title:" + notification.formattedTitle.take(3)
                )
                val appContext = notificationManager.applicationContext
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // application context, not from an activity.
                val answerIntent = Intent(notificationManager.applicationContext, WebexLauncherActivity::class.java)
                answerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // These two extras tell the launcher to treat the intent as a calling notification
                // and open the in-call fragment.
                answerIntent.putExtra(
                    "CoreNotificationType",
                    CallSettingType.Calling.toString()
                )
                answerIntent.putExtra(
                    "NotificationDestinationFragment",
                    PushNotificationUtils.NotificationDestination.IN_CALL_FRAGMENT
                )
                val convId = notification.renderedEntity.id.toString()
                val callTitle = notification.formattedTitle
                val extras = Bundle().apply {
                    putInt("NOTIFICATION_REQUEST_CODE", 2)
                    putString("callId", event.callId)
                    // The answer is always audio-only, because joinWithoutVideo is fixed to true.
                    putBoolean("joinWithoutVideo", true)
                    putString("conversationId", convId)
                    putBoolean("isPreviousCallActive", notification.isPreviousCallActive)
                    putBoolean("shouldShowEndAndAnswerAlert", notification.shouldShowEndAndAnswerAlert)
                    // An empty title is left out, so the receiver sees no callTitle key rather
                    // than an empty string.
                    if (callTitle.isNotEmpty()) putString("callTitle", callTitle)
                }
                answerIntent.putExtras(extras)
                appContext.startActivity(answerIntent)
                // Clearing after launch makes a repeated connect event for the same call return
                // early instead of starting the activity twice.
                notificationManager.incomingCallNotification = null
            }
            is WebexTelecomManager.TelecomEvent.CallInfoChanged,
            is WebexTelecomManager.TelecomEvent.AudioMuteStateChangedByTelecom,
            is WebexTelecomManager.TelecomEvent.UpdateSpeakerNameAndParticipantCount,
            is WebexTelecomManager.TelecomEvent.UpdateSpeakerName,
            is WebexTelecomManager.TelecomEvent.AddCall,
            is WebexTelecomManager.TelecomEvent.AudioStateChanged,
            is WebexTelecomManager.TelecomEvent.AudioStateChangedByTelecom,
            is WebexTelecomManager.TelecomEvent.CallAnsweredByTelecom,
            is WebexTelecomManager.TelecomEvent.CallEndedByTelecom,
            is WebexTelecomManager.TelecomEvent.CallRejectedByTelecom,
            is WebexTelecomManager.TelecomEvent.DeclineIncomingCall,
            is WebexTelecomManager.TelecomEvent.EndCurrentCallJoinAnother,
            is WebexTelecomManager.TelecomEvent.EndTelecomConnection,
            is WebexTelecomManager.TelecomEvent.SetConnectionActive,
            is WebexTelecomManager.TelecomEvent.SetConnectionOnHold,
            is WebexTelecomManager.TelecomEvent.HoldCallByTelecom,
            is WebexTelecomManager.TelecomEvent.UnholdCallByTelecom -> {
                // nothing to do for these events
            }
            is WebexTelecomManager.TelecomEvent.ConnectionIsActive -> {}
        }
    }
}
