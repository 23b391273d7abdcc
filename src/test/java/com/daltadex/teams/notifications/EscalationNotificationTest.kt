package com.daltadex.teams.notifications

import android.app.NotificationManager as SystemNotificationManager
import android.content.Context
import com.daltadex.scf.commonhead.models.EscalateCallToMeetingNotification
import com.daltadex.scf.commonhead.models.EscalateCallToMeetingNotificationType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowOnboardingViewModel
import com.daltadex.teams.AppRun
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Escalation with no screen of the app in front: the invitation comes as a notification instead of
 * the in-app dialog, and its Join now hands that call's escalation to the core.
 */
@RunWith(RobolectricTestRunner::class)
class EscalationNotificationTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun joinNowOnTheEscalationNotificationJoinsTheMeeting() {
        val app = RuntimeEnvironment.getApplication()
        // a signed-in user's app running in the background (the notification's action starts its core)
        ShadowOnboardingViewModel.signedIn = true
        val meetingCallId = UUID.randomUUID().toString()
        GlobalContext.get().get<NotificationManager>().onEscalateCallToMeetingNotificationArrived(
            EscalateCallToMeetingNotification(true).apply {
                notificationType = EscalateCallToMeetingNotificationType.ShowEscalateCallToMeetingAlert
                this.meetingCallId = meetingCallId
                title = "Moved to a meeting"
                message = "Join the meeting now?"
                laterButtonText = "Later"
                joinNowButtonText = "Join now"
            }
        )

        val system = app.getSystemService(Context.NOTIFICATION_SERVICE) as SystemNotificationManager
        assertTrue(AppRun.idleUntil { shadowOf(system).allNotifications.any { it.actions != null } })
        shadowOf(system).allNotifications.flatMap { it.actions?.toList() ?: emptyList() }
            .first { it.title == "Join now" }.actionIntent.send()

        assertTrue(AppRun.idleUntil { NativeCalls.named("notification.escalationJoinNowAction").isNotEmpty() })
        assertEquals(listOf<Any>(meetingCallId), NativeCalls.named("notification.escalationJoinNowAction").single().args)
    }
}
