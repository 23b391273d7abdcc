package com.daltadex.teams.util

import android.content.Intent
import com.daltadex.stubs.ShadowFirebaseCrashlytics
import com.daltadex.teams.AppRun
import com.daltadex.teams.FreshProcessLifecycle
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.WebexLauncherActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * From the app's start, each activity's lifecycle goes to the crash reports as a breadcrumb
 * and the app's foreground state as a crash key.
 */
@RunWith(RobolectricTestRunner::class)
class CrashReportingTest {
    private val app = RuntimeEnvironment.getApplication() as TeamsApplication

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun launcherLifecycleAndForegroundReachTheCrashReports() {
        FreshProcessLifecycle.attach(app)
        AppRun.start<WebexLauncherActivity>(Intent(app, WebexLauncherActivity::class.java))
        AppRun.nextStartedActivity()

        assertTrue(AppRun.idleUntil { ShadowFirebaseCrashlytics.keys()[CrashUtils.FOREGROUND_KEY] == true })
        val breadcrumbs = ShadowFirebaseCrashlytics.reports().map { it.message }
        assertEquals(
            "Breadcrumb: Current: WebexLauncherActivity onActivityResumed() Previous: WebexLauncherActivity onActivityStarted()",
            breadcrumbs.first { it!!.contains("onActivityResumed") })
    }
}
