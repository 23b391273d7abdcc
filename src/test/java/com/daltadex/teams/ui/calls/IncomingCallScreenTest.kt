package com.daltadex.teams.ui.calls

import android.app.NotificationManager as SystemNotificationManager
import android.content.Context
import android.widget.ImageButton
import android.widget.TextView
import com.daltadex.scf.commonhead.models.CallingNotificationType
import com.daltadex.scf.commonhead.models.CoreNotificationType
import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowCallListViewModel
import com.daltadex.stubs.ShadowNotificationViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.IncomingCallActivity
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.calls.incall.InCallRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The incoming-call screen opens from the full-screen intent of the notification the app posts
 * for a call the core reports, shows who is calling and its three buttons, each with its icon, and a tap on
 * Decline hands the decline to the core.
 */
@RunWith(RobolectricTestRunner::class)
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
        // The core rings with a call it holds, and reports it on the notification callback the app registered.
        ShadowCallListViewModel.calls += "call-28"
        ShadowCallListViewModel.titles["call-28"] = "Ann Lee"
        ShadowNotificationViewModel.calls += "call-28"
        val call = Notification(true).apply {
            coreNotificationType = CoreNotificationType.Calling
            callingNotificationType = CallingNotificationType.OneOnOne
            callId = "call-28"
            formattedTitle = "Ann Lee"
        }
        assertTrue(AppRun.idleUntil { ShadowNotificationViewModel.callback != null })
        // The core calls back on a thread of its own.
        Thread { ShadowNotificationViewModel.callback.onNotificationArrived(call) }.start()
        val system = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as SystemNotificationManager)
        assertTrue(AppRun.idleUntil { system.allNotifications.any { it.fullScreenIntent != null } })

        val fullScreen = system.allNotifications.first { it.fullScreenIntent != null }.fullScreenIntent
        val screen = AppRun.start<IncomingCallActivity>(shadowOf(fullScreen).savedIntent)
        val fragment = AppRun.fragments(screen.supportFragmentManager).filterIsInstance<OneToOneIncomingCallFragment>().single()
        assertEquals("Ann Lee", fragment.requireView().findViewById<TextView>(R.id.incoming_call_title)!!.text.toString())
        for (id in listOf(R.id.answer_call_button, R.id.answer_call_with_video_button, R.id.decline_call_button)) {
            assertNotNull(fragment.requireView().findViewById<ImageButton>(id)!!.drawable)
        }
        InCallRun.tap(fragment.requireView().findViewById(R.id.decline_call_button)!!)

        assertTrue(AppRun.idleUntil { NativeCalls.named("notification.declineCall").isNotEmpty() })
        assertEquals(listOf<Any>("call-28"), NativeCalls.named("notification.declineCall").single().args)
        assertTrue(screen.isFinishing)
    }
}
