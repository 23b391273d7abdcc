package com.daltadex.teams.notifications

import android.content.Context
import androidx.core.app.NotificationCompat
import com.daltadex.scf.commonhead.models.SurveyNotification
import com.daltadex.teams.R
import com.daltadex.teams.appshared.notifications.PushNotificationChannelManager
import com.daltadex.teams.appshared.notifications.notificationManagerNotify

/**
 * Posts the post-call survey notification. Its id is the hash of the survey id, which TeamsActivity
 * and SurveyNotificationManagerBroadcastReceiver cancel.
 */
object SurveyPushNotificationManager {

    fun sendPostCallSurveyNotification(context: Context, notification: SurveyNotification) {
        val notificationId = notification.surveyNotificationInfo?.id.hashCode()
        val builder = NotificationCompat.Builder(context, PushNotificationChannelManager.currentCallsInvitationChannelId())
            .setSmallIcon(R.drawable.app_notification_icon)
            .setContentTitle(notification.title)
            .setContentText(notification.surveyDescription)
            .setAutoCancel(true)
            .setContentIntent(PushNotificationUtils.pendingIntentToSurveyStart(context, notification))
            .addAction(0, notification.negativeBtnText, PushNotificationUtils.pendingIntentToSurveyNotNow(context, notification))
            .addAction(0, notification.positiveBtnText, PushNotificationUtils.pendingIntentToSurveyStart(context, notification))
        notificationManagerNotify(context, notificationId, builder.build())
    }
}
