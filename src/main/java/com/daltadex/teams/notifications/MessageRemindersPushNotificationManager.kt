/*
 * Builds and posts one message-reminder notification from a Notification model.
 * sendReminderNotification packs the conversation id, activity id and a hashed notification id
 * into one Bundle. That Bundle becomes the notification extras and is also handed to the
 * caller-supplied pendingIntentLinkToMessage, both for the tap intent and for the "go to message"
 * action. The private helpers build the collapsed title and the expanded text from string
 * resources. Dismissing the notification sends a broadcast to NotificationActionBroadcastReceiver.
 */
package com.daltadex.teams.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat

import com.microsoft.intune.mam.client.app.MAMPendingIntent
import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.teams.R
import com.daltadex.teams.appshared.notifications.NotificationActionBroadcastReceiver
import com.daltadex.teams.appshared.notifications.notificationManagerNotify
import com.daltadex.teams.util.IntentUtils

object MessageRemindersPushNotificationManager {

    fun sendReminderNotification(context: Context, scfNotification: Notification, channelId: String,
                                        pendingIntentLinkToMessage: (Context, Bundle) -> PendingIntent) {

        // The rendered entity's id is used as the conversation id, and the current message's
        // activityId identifies the message inside it.
        val conversationId = scfNotification.renderedEntity.id.toString()
        val activityId = scfNotification.currentMessage.activityId
        // Hashing the notification id string gives the Int that Android needs. The same source id
        // always maps to the same Int, so posting it again replaces the earlier notification. Two
        // different ids can still collide on one Int.
        val notificationId = scfNotification.notificationId.hashCode()

        // One Bundle instance is shared by the extras, the content intent and the action intent,
        // so all three see the same keys and values.
        val bundledNotificationData = Bundle().also {
            it.putString("conversationId", conversationId)
            it.putString("activityId", activityId)
            it.putInt("messageReminderNotificationId", notificationId)
        }

        // pendingIntentLinkToMessage is called twice with the same context and bundle: here for
        // the action, and again below for the content intent.
        val goToMessage = goToMessageAction(context, bundledNotificationData, pendingIntentLinkToMessage)

        val notification = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.app_notification_icon)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setColor(ContextCompat.getColor(context, R.color.primary_base))
                .setLights(ContextCompat.getColor(context, R.color.primary_base), 1000, 1000)
                .setExtras(bundledNotificationData)
                .setContentIntent(pendingIntentLinkToMessage(context, bundledNotificationData))
                .setDeleteIntent(pendingIntentToDismissReminderNotification(context))
                .addAction(goToMessage)
                .setContentTitle(getContentTitle(context, scfNotification))
                .setContentText(scfNotification.formattedTitle)
                .setStyle(NotificationCompat.BigTextStyle().bigText(getExpandedReminderText(context, scfNotification)))
                .build()

        // Display the notification
        notificationManagerNotify(context, notificationId, notification)
    }

    /**
     * Starts from the plain reminder name. For an overdue reminder, the name and the overdue
     * header are both formatted into message_reminder_notification_short_text.
     */
    private fun getContentTitle(context: Context, scfNotification: Notification): String {
        var messageReminderNotificationTitle = context.getString(R.string.LS_ReminderToastName)
        if (scfNotification.isOverdue) {
            val reminderOverdueTitleText = context.getString(R.string.LS_OverdueReminderHeaderTitle)

            messageReminderNotificationTitle = context.getString(R.string.message_reminder_notification_short_text,
                    messageReminderNotificationTitle,
                    reminderOverdueTitleText
            )
        }
        return messageReminderNotificationTitle
    }

    /**
     * The expanded BigText view shows formattedTitle together with formattedSubtitle. The
     * collapsed view shows only formattedTitle as its content text.
     */
    private fun getExpandedReminderText(context: Context, scfNotification: Notification): String {
        return context.getString(
                R.string.message_reminder_notification_expanded_text,
                scfNotification.formattedTitle,
                scfNotification.formattedSubtitle
        )
    }

    /**
     * The action reuses the message link intent and is marked as not showing a user interface.
     */
    private fun goToMessageAction(context: Context, bundledNotificationData: Bundle,
                                  pendingIntentLinkToMessage: (Context, Bundle) -> PendingIntent) =

            NotificationCompat.Action.Builder(
                    IconCompat.createWithResource(context, R.drawable.ic_reply),
                    context.resources.getString(R.string.LS_GoToMessage),
                    pendingIntentLinkToMessage(context, bundledNotificationData))
                    .setShowsUserInterface(false)
                    .build()

    /**
     * The request code and action string are fixed, so every reminder's delete intent resolves to
     * the same broadcast PendingIntent. The flags from IntentUtils decide how an existing one is
     * updated.
     */
    private fun pendingIntentToDismissReminderNotification(context: Context) =

            Intent(context, NotificationActionBroadcastReceiver::class.java).let { intent ->
                intent.putExtra("NOTIFICATION_REQUEST_CODE", 19)
                intent.action = "teams.notification.ACTION"
                MAMPendingIntent.getBroadcast(context, 19, intent,
                        IntentUtils.getUpdateCurrentPendingIntentForOS12())
            }
}
