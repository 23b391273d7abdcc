package com.daltadex.teams.appshared.di

import android.content.Context
import android.content.Intent

/**
 * Lets the shared receivers hand their work to the app, whose classes they can't see.
 */
interface AppSharedModulePortal {
    suspend fun handleNotificationActionBroadcastReceiverCall(context: Context, intent: Intent)

    fun handleMessageNotificationBroadcastReceiverCall(context: Context, intent: Intent)
}
