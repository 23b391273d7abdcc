package com.daltadex.teams.di

import android.content.Context
import android.content.Intent
import com.daltadex.teams.appshared.di.AppSharedModulePortal
import com.daltadex.teams.notifications.MessageNotificationControllerBroadcastReceiverHelper
import com.daltadex.teams.notifications.NotificationActionBroadcastReceiverHelper

/**
 * Hands the shared receivers' broadcasts to the app's notification helpers.
 */
class AppSharedModulePortalImpl : AppSharedModulePortal {
    override suspend fun handleNotificationActionBroadcastReceiverCall(context: Context, intent: Intent) {
        NotificationActionBroadcastReceiverHelper().onReceive(context, intent)
    }

    override fun handleMessageNotificationBroadcastReceiverCall(context: Context, intent: Intent) {
        MessageNotificationControllerBroadcastReceiverHelper().onReceive(context, intent)
    }
}
