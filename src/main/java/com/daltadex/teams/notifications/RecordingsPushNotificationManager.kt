/*
 * Posts a messaging-style notification for a meeting recording, using the notification's formatted
 * title as the sender and its formatted body as the message. The meeting container id is both the
 * notification id, through its hash, and the extra that a tap passes on to the recordings screen,
 * so a second notification for the same container replaces the first.
 */
package com.daltadex.teams.notifications

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.teams.R
import com.daltadex.teams.appshared.notifications.notificationManagerNotify
import com.daltadex.teams.logging.TeamsLogger

object RecordingsPushNotificationManager {

    fun sendRecordingNotification(context: Context, scfNotification: Notification, channelId: String, bitmap: Bitmap?) {
        val meetingContainerId: String = scfNotification.meetingContainerId
        val notificationBundle = Bundle()
        notificationBundle.putString("meetingContainerId", meetingContainerId)

        // The sender is keyed by meetingContainerId, and the avatar is set only when a bitmap was
        // supplied.
        val user = Person.Builder()
            .setName(scfNotification.formattedTitle)
            .setKey(scfNotification.meetingContainerId)
        if (bitmap != null) {
            user.setIcon(IconCompat.createWithBitmap(bitmap))
        }

        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.app_notification_icon)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setColor(ContextCompat.getColor(context, R.color.primary_base))
            .setLights(ContextCompat.getColor(context, R.color.primary_base), 1000, 1000)
            .setContentIntent(PushNotificationUtils.pendingIntentToMeetingRecordings(context, notificationBundle))
            .setExtras(notificationBundle)
            .setStyle(NotificationCompat.MessagingStyle(user.build())
                .addMessage(scfNotification.formattedBody, System.currentTimeMillis(), user.build()))

        val notification = notificationBuilder.build()
        val notificationId = meetingContainerId.hashCode()
        notificationManagerNotify(context, notificationId, notification)
        TeamsLogger.info("Notifications", "Notification Built for Meeting Recording notification with meetingContainerId = $meetingContainerId")
    }
}
