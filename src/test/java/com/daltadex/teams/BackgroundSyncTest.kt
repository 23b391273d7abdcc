package com.daltadex.teams

import android.content.Intent
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The process lifecycle reaches the app's observer, which keeps the core in full mode while
 * the app is on screen and puts it in background mode when the user leaves the app; a signed-in
 * start schedules the periodic sync workers.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundSyncTest {
    private val app = RuntimeEnvironment.getApplication() as TeamsApplication

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun leavingTheAppPutsTheCoreInBackgroundModeAndReturningBringsItBack() {
        FreshProcessLifecycle.attach(app)
        val launcher = Robolectric.buildActivity(WebexLauncherActivity::class.java,
            Intent(app, WebexLauncherActivity::class.java)).setup()
        AppRun.nextStartedActivity()
        assertTrue(AppRun.idleUntil { app.isForegrounded })
        assertTrue(app.coreFramework.getIsForegroundMode())

        launcher.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertFalse(app.isForegrounded)
        assertFalse(app.coreFramework.getIsForegroundMode())

        launcher.start().resume()
        assertTrue(AppRun.idleUntil { app.isForegrounded })
        assertTrue(app.coreFramework.getIsForegroundMode())
    }

    @Test
    fun signedInStartSchedulesTheDailySyncAndNetworkStatistics() {
        AppRun.launch<TeamsActivity>(signedIn = true)
        val work = WorkManager.getInstance(app)

        assertTrue(AppRun.idleUntil {
            listOf("DailySync", "NetworkStatsCollector").all { name ->
                work.getWorkInfosForUniqueWork(name).get().singleOrNull()?.state == WorkInfo.State.ENQUEUED
            }
        })
    }
}
