package com.daltadex.teams.googleassistant

import android.content.Intent
import com.daltadex.stubs.NativeCalls
import com.daltadex.teams.AppRun
import com.daltadex.teams.TeamsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * An assistant request to set do-not-disturb for a while opens the app, signed in, which hands
 * the core the do-not-disturb time.
 */
@RunWith(RobolectricTestRunner::class)
class AssistantTest {
    @Before
    fun setUp() {
        NativeCalls.clear()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun doNotDisturbRequestSetsItForTheAskedTime() {
        val request = Intent(Intent.ACTION_MAIN)
            .putExtra(GoogleAssistantManager.SET_STATUS_FEATURE, "DND")
            .putExtra(GoogleAssistantManager.SET_STATUS_DURATION_FEATURE, "30 minutes")

        AppRun.launch<TeamsActivity>(signedIn = true, intent = request)

        assertTrue(AppRun.idleUntil { NativeCalls.named("profile.setDndStatus").isNotEmpty() })
        assertEquals(listOf<Any>(30 * 60L), NativeCalls.named("profile.setDndStatus").single().args)
    }
}
