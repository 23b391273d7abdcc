package com.daltadex.teams.notifications

import android.app.NotificationManager as SystemNotificationManager
import android.content.Context
import com.daltadex.scf.commonhead.models.MnoNotification
import com.daltadex.stubs.NativeCalls
import com.daltadex.teams.AppRun
import com.daltadex.teams.TeamsActivity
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
 * Operator (mobile network) calls: the notification of an active operator call opens the app,
 * which asks the core for that call's information.
 */
@RunWith(RobolectricTestRunner::class)
class OperatorCallNotificationTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun tappingOperatorCallNotificationHandsTheCallToTheCore() {
        val app = RuntimeEnvironment.getApplication()
        val call = MnoNotification(true).apply {
            state = "active"
            extTrackingId = "ext-33"
            remotePartyName = "Bob"
        }
        GlobalContext.get().get<NotificationManager>().onMnoNotificationArrived(call)

        val system = app.getSystemService(Context.NOTIFICATION_SERVICE) as SystemNotificationManager
        assertTrue(AppRun.idleUntil { shadowOf(system).allNotifications.isNotEmpty() })
        val tap = shadowOf(shadowOf(system).allNotifications.single().contentIntent).savedIntent
        NativeCalls.clear()
        AppRun.launch<TeamsActivity>(signedIn = true, intent = tap)

        assertTrue(AppRun.idleUntil { NativeCalls.named("notification.handleMobileCallInfo").isNotEmpty() })
        assertEquals(listOf<Any>("ext-33"), NativeCalls.named("notification.handleMobileCallInfo").single().args)
    }
}
