package com.daltadex.teams.logging

import android.content.Intent
import com.daltadex.teams.AppRun
import com.daltadex.teams.WebexLauncherActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/**
 * The app's start writes its log through TeamsLogger: the launcher starting the core and the
 * core reporting itself ready.
 */
@RunWith(RobolectricTestRunner::class)
class AppLogTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun startOfTheCoreIsLogged() {
        val app = RuntimeEnvironment.getApplication()
        AppRun.start<WebexLauncherActivity>(Intent(app, WebexLauncherActivity::class.java))
        AppRun.nextStartedActivity()

        val lines = ShadowLog.getLogsForTag("WBX_TEAMS: WebexTeams").map { it.msg }
        assertTrue(lines.toString(), lines.any { it.startsWith("startCoreFramework reason: UserLaunch") })
        assertTrue(AppRun.idleUntil { ShadowLog.getLogsForTag("WBX_TEAMS: KTCoreFramework").any { it.msg == "onAppReady" } })
    }
}
