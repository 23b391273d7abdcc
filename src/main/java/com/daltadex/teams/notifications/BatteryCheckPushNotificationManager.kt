package com.daltadex.teams.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.microsoft.intune.mam.client.app.MAMPendingIntent
import com.daltadex.teams.R
import com.daltadex.teams.appshared.notifications.PushNotificationChannelManager
import com.daltadex.teams.appshared.notifications.notificationManagerNotify

object BatteryCheckPushNotificationManager {
    /**
     * A fixed ID makes each new post replace the previous one instead of stacking.
     */
    private const val notificationId = -1410825710
    /**
     * True opens the per-app request dialog for this package; false opens the general battery
     * optimization settings list.
     */
    private const val requestChangeOnUserBehalf = true

    fun postNotification(context: Context, message: String) {
        // For example, "Battery drain detected" becomes "Battery drain detected\n\n" followed by
        // the follow-up text.
        val fullMessage =
                "$message\n\n" +
                        context.getString(R.string.notification_check_battery_usage_followup)

        val intent = Intent()
        if (requestChangeOnUserBehalf) {
            intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            // The request action needs a "package:" URI naming this app.
            intent.data = Uri.parse("package:" + context.packageName)
        } else {
            intent.action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
        }

        // Only-alert-once keeps a re-post under the same ID from sounding again. Auto-cancel
        // dismisses it once tapped.
        val notificationBuilder =
                NotificationCompat.Builder(
                                context,
                                PushNotificationChannelManager.GeneralNotificationChannels.INCOMING_UC_CALLS.channelId
                        )
                        .setOnlyAlertOnce(true)
                        .setAutoCancel(true)
                        .setCategory(Notification.CATEGORY_EVENT)
                        .setColor(ContextCompat.getColor(context, R.color.primary_base))
                        .setContentTitle(
                                context.getString(R.string.notification_check_battery_usage_title)
                        )
                        .setStyle(NotificationCompat.BigTextStyle().bigText(fullMessage))
                        .setSmallIcon(R.drawable.app_notification_icon)
                        .setContentIntent(
                                MAMPendingIntent.getActivity(
                                        context,
                                        0,
                                        intent,
                                        PendingIntent.FLAG_IMMUTABLE
                                )
                        )

        notificationManagerNotify(context, notificationId, notificationBuilder.build())
    }
}
