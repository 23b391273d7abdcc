/*
 * Wraps the platform notification APIs for posting, recovering from post failures, and reading
 * back the status bar's active notifications. notificationManagerNotify posts a notification and
 * then prunes when the notificationLimiting toggle is on. Any exception it meets goes to
 * handleNotifyException, which resets a dynamic channel whose content the OS refused to read.
 * Every lookup helper goes through getActiveStatusBarNotifications, so a failed system query gives
 * null or an empty result instead of throwing.
 */
package com.daltadex.teams.appshared.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.service.notification.StatusBarNotification
import androidx.annotation.RawRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.appshared.R
import com.daltadex.teams.appshared.telemetry.DynamicNotificationTelemetry
import com.daltadex.teams.appshared.telemetry.PushNotificationTelemetryUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger

/**
 * matches() tests the whole message against this pattern, from start to end. It catches the OS
 * refusing access to a content URI, such as a channel sound.
 */
private const val BAD_SOUND_URI_REGEX = "UID.*does not have permission to content:.*"

fun notificationManagerNotify(context: Context, id: Int, notification: Notification, tag: String? = null) {
    try {
        with(NotificationManagerCompat.from(context)) {
            // A null tag posts by id alone. A non-null tag makes the pair (tag, id) the key, so a
            // later cancel(id) with no tag will not remove it.
            this.notify(tag, id, notification)
            TeamsLogger.debug(
                tag = "Notifications", message = "Called 'notify' with id:'${id}' and tag:'${tag}' for channel:'${notification.channelId}'"
            )
        }
        // Pruning runs only after notify succeeds, and only when the stored toggle string parses
        // as true. An exception from either step reaches the same handler.
        if (NotificationToggles.getToggleValue(context, NotificationToggles.TOGGLE_NOTIFICATION_LIMITING)) {
            PushNotificationLimiting.getPruned(context).apply {
                TeamsLogger.debug(tag = "Notifications", message = "Pruned '${this.size}' notifications")
            }
        }
    } catch (exception: Exception) {
        handleNotifyException(context, notification.channelId, exception)
    }
}

fun getSoundUri(context: Context, @RawRes rawSoundUriId: Int): Uri =
        Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(context.resources.getResourcePackageName(rawSoundUriId))
                .appendPath(context.resources.getResourceTypeName(rawSoundUriId))
                .appendPath(context.resources.getResourceEntryName(rawSoundUriId))
                .build()


fun handleNotifyException(context: Context, channelId: String, exception: Exception) {
    // Starts as the exception text. On a pattern match it is replaced below by a fixed phrase, so
    // the content URI in the original text is not logged or recorded.
    var message: String? = exception.message
    if (exception.message != null && exception.message!!.matches(Regex(BAD_SOUND_URI_REGEX))) {
        // Only channels that pass dynamicChannelIdIsValid are reset and trigger a toast and
        // telemetry. Any other channel just logs.
        if (PushNotificationDynamicChannelManager.dynamicChannelIdIsValid(channelId)) {
            TeamsLogger.debug("DynamicChannel", "May have a problematic resource when trying to display notification. Resetting channelId '${channelId}' to default.")
            PushNotificationDynamicChannelManager.setDynamicNotificationChannelToDefault(context, channelId)
            // This local val shadows the outer var, so the toast text does not change what is
            // logged and recorded below.
            val message = context.resources.getString(R.string.notif_settings_resetting_sound)
            Toaster.showLong(context, message)
            DynamicNotificationTelemetry.sendDiagnostic("SOUND_FAILURE|resetDuringNotify:User does not have permission to some content|channelId:${channelId}")
        } else {
            TeamsLogger.debug("Notifications", "May have a problematic resource when trying to display notification.")
        }
        message = "User does not have permission to some content"
    }
    TeamsLogger.debug("Notifications", "Exception posting notification to OS:${message}")
    // This is recorded for every exception, whether or not it matched the pattern.
    UcfAssert.record(exception, "Failed to post notification to OS:${message}")
}

fun getConversationIdsForActiveNotifications(context: Context) : List<String> {
    val activeNotificationsConversationIds = mutableListOf<String>()
    getActiveStatusBarNotifications(context)?.apply {
        if (isNotEmpty()) {
            forEach {
                // Missing or blank conversationId extras are skipped. When one conversation has
                // several notifications, distinct() at the end collapses the repeated ids.
                if (it.notification.extras.getString("conversationId").isNullOrBlank().not()) {
                    activeNotificationsConversationIds.add(it.notification.extras.getString("conversationId")!!)
                }
            }
        } else {
            TeamsLogger.debug("Notifications", "No active notifications")
        }
    } ?: TeamsLogger.debug("Notifications", "Failed to retrieve active notifications")
    return activeNotificationsConversationIds.distinct()
}

fun getActiveStatusBarNotifications(context: Context): Array<StatusBarNotification>? {
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    return try {
        manager.activeNotifications.also {
            TeamsLogger.debug(tag = "Notifications", message = "Found ${it.size} active status bar notifications")
            // Telemetry fires at 20 or more active notifications: 25 reports 25, while 19 reports
            // nothing.
            if (it.size >= 20) {
                PushNotificationTelemetryUtils.sendMaxActiveNotificationsCount(it.size)
            }
        }
     } catch (e: Exception) {
        TeamsLogger.warn(tag = "Notifications", msg = "Exception while retrieving active status bar notifications, Exception = $e")
        CrashlyticsLogUtils.logException(e, "Exception while retrieving active status bar notifications")
        // The assert is unconditional, so every failure is reported before null is returned.
        UcfAssert.assert(false, "DeadSystemException getting status bar.")
         null
     }
}

/**
 * Searches for any notification with the given id, returns null if the notification is not found.
 */
fun findActiveNotificationForId(context: Context, nId: Int): Notification? {
   // Matches on id alone and returns the first hit, so notifications that differ only by tag are
   // not told apart.
   return getActiveStatusBarNotifications(context)?.firstOrNull { it.id == nId }?.notification
}

/**
 * Get notification related info
 */
fun extractActiveNotificationInfo(context: Context, notificationId: Int): Pair<Notification?, NotificationCompat.MessagingStyle?> {
    val notification =  getActiveStatusBarNotifications(context)?.firstOrNull { it.id == notificationId }?.notification
    // This is null when no active notification has the id, or when the found one has no messaging
    // style.
    val messagingStyle = notification?.let { NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(it) }
    return notification to messagingStyle
}

fun getNotificationManager(context: Context): NotificationManagerCompat = NotificationManagerCompat.from(context)

fun cancelNotification(context: Context, notificationId: Int) {
    getNotificationManager(context).cancel(notificationId)
}

fun cancelRepliedNotification(context: Context, notificationId: Int) {
    val notificationManager = getNotificationManager(context)
    // Returns quietly when no active notification has this id.
    val notification =  findActiveNotificationForId(context, notificationId) ?: return
    val extras = notification.extras
    // Only notifications whose extras contain the REPLIED_LOCALLY key are cancelled, whatever
    // value that key holds.
    if (extras == null || !extras.containsKey("REPLIED_LOCALLY")){
        return
    }

    TeamsLogger.debug(tag = "Notifications", message = "Notification: $notificationId cancelled as local user replied")
    // Cancels by id with a null tag, so a notification posted with a tag stays up.
    notificationManager.cancel(notificationId)
}
