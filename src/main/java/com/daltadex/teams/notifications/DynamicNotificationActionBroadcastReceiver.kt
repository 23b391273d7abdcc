/*
 * Receives dynamic notification action broadcasts and passes the context and intent to
 * handleDynamicNotificationAction, run inside the goAsync extension from the shared notifications
 * package.
 */
package com.daltadex.teams.notifications

import android.content.Context
import android.content.Intent
import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver
import com.daltadex.teams.appshared.notifications.goAsync
import org.koin.core.component.KoinComponent

class DynamicNotificationActionBroadcastReceiver : MAMBroadcastReceiver(), KoinComponent {

    override fun onMAMReceive(context: Context, intent: Intent) {
        goAsync {
            handleDynamicNotificationAction(context, intent)
        }
    }
}
