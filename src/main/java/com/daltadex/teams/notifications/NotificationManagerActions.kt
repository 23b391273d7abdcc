package com.daltadex.teams.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.tasks.OnSuccessListener
import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.teams.appshared.telecom.WebexTelecomHelper
import com.daltadex.teams.appshared.telecom.WebexTelecomManager
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.flow.FlowCollector
import org.koin.core.context.GlobalContext

/**
 * The function values NotificationManager and the push service hand around, each backed by its
 * named action object.
 */
internal fun notificationCallbackDefault(): () -> Unit = NotificationCallbackAction

internal fun allowVmNotificationsCallback(): () -> Unit = AllowVmNotificationsAction

internal fun createWebexTelecomHelper(): WebexTelecomHelper = WebexTelecomHelperProvider()

internal fun createWebexTelecomManager(): WebexTelecomManager = WebexTelecomManagerProvider()

internal fun telecomStateCollector(
    notificationManager: NotificationManager
): FlowCollector<WebexTelecomManager.TelecomEvent?> = TelecomStateCollector(notificationManager)

/**
 * True when the notification was taken over (handed to telecom) and must not be shown here.
 */
internal suspend fun notificationArrivedFilter(
    notification: Notification,
    notificationManager: NotificationManager
): Boolean = notificationManager.handleCallNotificationArrival(notification)

internal fun sendMessageFailedHandler(): (Context, Bundle) -> PendingIntent = ResendMessageIntentFactory

/**
 * Receives the Firebase installation id once the registration token is known.
 */
internal fun firebaseRegistrationIdHandler(
    notificationManager: NotificationManager,
    token: String
): OnSuccessListener<String> = OnSuccessListener(FirebaseRegistrationTokenAction(notificationManager, token))

/**
 * Token refresh from the push service: queued like a token fetched at start-up.
 */
internal fun updateRegistrationTokenAction(context: Context, token: String, fid: String): suspend () -> Unit {
    TeamsLogger.info("PushRegistration", "Registration token refreshed, installation id present: ${fid.isNotEmpty()}")
    return GlobalContext.get().get<NotificationManager>().firebaseTokenUpdate(token)
}

/**
 * Actions of server-defined notifications carry no handler in the app; they are only logged.
 */
internal fun handleDynamicNotificationAction(context: Context, intent: Intent) {
    TeamsLogger.info("DynamicChannel", "Dynamic notification action '${intent.action}' ignored")
}
