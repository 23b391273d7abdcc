package com.daltadex.teams

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Job 1, the start, signed in: the launcher waits for the per-user settings of the user the core reports
 * and hands over to the main activity.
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
    }
}
