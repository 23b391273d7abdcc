package com.daltadex.teams.ui.calls

import android.app.NotificationManager as SystemNotificationManager
import android.content.Context
import android.view.View
import com.daltadex.scf.commonhead.models.CallingNotificationType
import com.daltadex.scf.commonhead.models.CoreNotificationType
import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowNotificationViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.IncomingCallActivity
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.notifications.PushNotificationManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 28: the incoming-call screen opens from the full-screen intent of the notification the app posts
 * for a call the core reports, and declining there hands the decline to the core.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNotificationViewModel::class])
class IncomingCallScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun declineOnIncomingCallScreenDeclinesTheCall() {
        NativeCalls.clear()
        AppRun.launch<TeamsActivity>(signedIn = true)
        val call = Notification(true).apply {
            coreNotificationType = CoreNotificationType.Calling
            callingNotificationType = CallingNotificationType.OneOnOne
            callId = "call-28"
            formattedTitle = "Ann"
        }
        runBlocking { PushNotificationManager.handlePushNotification(app, call, null, null, null) }
        val system = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as SystemNotificationManager)
        assertTrue(AppRun.idleUntil { system.allNotifications.any { it.fullScreenIntent != null } })

        val fullScreen = system.allNotifications.first { it.fullScreenIntent != null }.fullScreenIntent
        val screen = AppRun.start<IncomingCallActivity>(shadowOf(fullScreen).savedIntent)
        val fragment = AppRun.fragments(screen.supportFragmentManager).filterIsInstance<OneToOneIncomingCallFragment>().single()
        fragment.requireView().findViewById<View>(R.id.decline_call_button)!!.performClick()

        assertTrue(AppRun.idleUntil { NativeCalls.named("notification.declineCall").isNotEmpty() })
        assertEquals(listOf<Any>("call-28"), NativeCalls.named("notification.declineCall").single().args)
        assertTrue(screen.isFinishing)
    }
}
