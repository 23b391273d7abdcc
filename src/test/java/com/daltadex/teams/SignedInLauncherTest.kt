package com.daltadex.teams

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 1, the start, signed in: the launcher waits for the per-user settings of the user the core reports
 * and hands over to the main activity, once.
 */
@RunWith(RobolectricTestRunner::class)
class SignedInLauncherTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun launcherOpensTheMainActivityOnceSignedIn() {
        val main = AppRun.launch<TeamsActivity>(signedIn = true)

        assertEquals(TeamsActivity::class.java, main.javaClass)
        AppRun.idleUntil(2_000) { false }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val again = generateSequence { app.nextStartedActivity }.count { it.component?.className == TeamsActivity::class.java.name }
        assertEquals("hand-overs to the main activity after the first", 0, again)
    }
}
