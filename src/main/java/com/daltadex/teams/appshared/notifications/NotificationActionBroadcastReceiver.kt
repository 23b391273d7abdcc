/*
 * Declares the notification-action receiver and the constants tied to its intents: a filter action
 * string, a string key named REQUEST_CODE, a tag suffix, and one integer code per action. Each
 * received broadcast is passed, unchanged, to the AppSharedModulePortal resolved from Koin inside
 * a goAsync block. The receiver does no decoding itself.
 */
package com.daltadex.teams.appshared.notifications

import android.content.Context
import android.content.Intent
import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver
import com.daltadex.teams.appshared.di.AppSharedModulePortal
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class NotificationActionBroadcastReceiver : MAMBroadcastReceiver(), KoinComponent {
    companion object {
        const val NOTIFICATION_CALL_HANDOFF_TAG_SUFFIX = "callhandoff"
        const val NOTIFICATION_INTENT_FILTER_ACTION = "teams.notification.ACTION"
        /**
         * This is a String key, unlike the Int code values that follow it.
         */
        const val REQUEST_CODE = "NOTIFICATION_REQUEST_CODE"
        /**
         * The codes are distinct integers from 1 to 19, with 8 and 9 unused. A new code must not
         * reuse an existing value, or two actions would carry the same number.
         */
        const val REQUEST_CODE_ANSWER_CALL_WITH_VIDEO = 1
        const val REQUEST_CODE_ANSWER_CALL_WITHOUT_VIDEO = 2
        const val REQUEST_CODE_DECLINE_CALL = 3
        const val REQUEST_CODE_JOIN_MEETING = 4
        const val REQUEST_CODE_PICKUP_CALL = 5
        const val REQUEST_CODE_IGNORE_PICKUP_NOTIFICATION = 6
        const val REQUEST_CODE_CANCEL_NOTIFICATION = 7
        const val REQUEST_CODE_JOIN_ESCALATE_MEETING = 10
        const val REQUEST_CODE_CANCEL_MEETING_NOTIFICATION = 11
        const val REQUEST_CODE_CANCEL_BREAKOUT_SESSION = 12
        const val REQUEST_CODE_POSITIVE_BREAKOUT_SESSION = 13
        const val REQUEST_CODE_END_CURRENT_CALL_AND_JOIN = 14
        const val REQUEST_CODE_DECLINE_SECOND_INCOMING_CALL = 15
        const val REQUEST_CODE_CALL_HANDOFF_TO_OTHER_DEVICE = 16
        const val REQUEST_CODE_CALL_SIMULTANEOUS_INTERPRETATION_ACTION_ACCEPT = 17
        const val REQUEST_CODE_CALL_SIMULTANEOUS_INTERPRETATION_ACTION_DECLINE = 18
        const val REQUEST_CODE_MSG_REMINDER_DISMISSED = 19
    }

    override fun onMAMReceive(context: Context, intent: Intent) {
        goAsync {
            val portal: AppSharedModulePortal = get()
            portal.handleNotificationActionBroadcastReceiverCall(context, intent)
        }
    }
}
