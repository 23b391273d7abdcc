package com.daltadex.teams.notifications

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver
import com.daltadex.scf.commonhead.models.SurveyNotification
import com.daltadex.scf.commonhead.viewmodels.INotificationViewModel
import com.daltadex.teams.appshared.notifications.PushNotificationConstants
import com.daltadex.teams.logging.TeamsLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * "Not now" on the post-call survey notification: tells the view model and removes the notification,
 * whose id is the hash of the survey id (as for the start action in TeamsActivity).
 */
class SurveyNotificationManagerBroadcastReceiver : MAMBroadcastReceiver(), KoinComponent {

    private val scfNotificationViewModel: INotificationViewModel by inject()

    override fun onMAMReceive(context: Context, intent: Intent?) {
        val surveyNotification = PushNotificationUtils.getNotificationFromIntent<SurveyNotification>(
            intent, PushNotificationConstants.NOTIFICATION_EXTRA_POST_CALL_SURVEY_NOT_NOW) ?: return
        TeamsLogger.info("PostCallSurvey", "Survey notification dismissed with not now")
        scfNotificationViewModel.handleSurveyNotification(surveyNotification, true)
        NotificationManagerCompat.from(context).cancel(surveyNotification.surveyNotificationInfo?.id.hashCode())
    }
}
