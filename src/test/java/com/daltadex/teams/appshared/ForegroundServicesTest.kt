package com.daltadex.teams.appshared

import android.content.Intent
import android.os.Looper
import com.daltadex.teams.AppRun
import com.daltadex.teams.TeamsApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * After the device boots, the app starts its boot service, which runs in the foreground with
 * its notification and asks the core for full mode.
 */
@RunWith(RobolectricTestRunner::class)
class ForegroundServicesTest {
    private val app = RuntimeEnvironment.getApplication() as TeamsApplication

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun bootStartsTheForegroundServiceAndTheCoreFullMode() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()

        val started = checkNotNull(shadowOf(app).nextStartedService) { "no service was started" }
        assertEquals(BootCompletedForegroundService::class.java.name, started.component?.className)
        val service = Robolectric.buildService(BootCompletedForegroundService::class.java, started).create().startCommand(0, 1).get()

        assertTrue(AppRun.idleUntil { shadowOf(service).lastForegroundNotification != null })
        assertTrue(AppRun.idleUntil { app.coreFramework.getIsForegroundMode() })
    }
}
