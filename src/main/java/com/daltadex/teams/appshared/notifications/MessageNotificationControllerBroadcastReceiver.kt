/*
 * Receives message-notification broadcasts through the Intune MAM receiver hook and forwards each
 * context and intent, unchanged, to the AppSharedModulePortal resolved from Koin inside a goAsync
 * block.
 */
package com.daltadex.teams.appshared.notifications

import android.content.Context
import android.content.Intent
import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver
import com.daltadex.teams.appshared.di.AppSharedModulePortal
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class MessageNotificationControllerBroadcastReceiver : MAMBroadcastReceiver(), KoinComponent {
    override fun onMAMReceive(context: Context, intent: Intent) {
        goAsync {
            // The portal is looked up again on every broadcast rather than held in a field.
            val portal: AppSharedModulePortal = get()
            portal.handleMessageNotificationBroadcastReceiverCall(context, intent)
        }
    }
}
