package com.daltadex.teams.notifications

import android.content.Context
import android.view.WindowManager
import com.daltadex.scf.commonhead.models.MnoNotification
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowNotificationViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.TeamsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * Operator (mobile network) calls with the overlay on: an active operator call starts the overlay
 * service, which puts its bubble over the screen and asks the core for that call's information.
 */
@RunWith(RobolectricTestRunner::class)
class OperatorCallOverlayTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun activeOperatorCallPutsUpTheOverlayForThatCall() {
        val app = RuntimeEnvironment.getApplication()
        ShadowNotificationViewModel.mnoCallWidgetEnabled = true
        ShadowSettings.setCanDrawOverlays(true)
        AppRun.launch<TeamsActivity>(signedIn = true)
        NativeCalls.clear()

        GlobalContext.get().get<NotificationManager>().onMnoNotificationArrived(MnoNotification(true).apply {
            state = "active"
            extTrackingId = "ext-33"
        })
        val started = shadowOf(app).nextStartedService
        assertEquals(MNOOverlayWidgetService::class.java.name, started?.component?.className)
        val service = Robolectric.buildService(MNOOverlayWidgetService::class.java, started).create().startCommand(0, 1).get()

        val windows = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        assertTrue(AppRun.idleUntil { windows.views.isNotEmpty() })
        assertEquals(listOf<Any>("ext-33"), NativeCalls.named("notification.retrieveMobileCallInfo").single().args)
    }
}
