package com.daltadex.teams.onboarding

import com.daltadex.teams.AppRun
import com.daltadex.teams.ui.settings.ComposeRun
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Onboarding's start: at the first start the licence dialog (the bundled page) shows before the start
 * screen; accepting it is kept and the start screen follows, declining closes onboarding.
 */
@RunWith(RobolectricTestRunner::class)
class EulaTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun acceptingTheLicenceIsKeptAndTheStartScreenFollows() {
        val activity = AppRun.launch<OnboardingActivity>(signedIn = false)

        ComposeRun.click("OK")

        assertFalse(activity.settings.showEulaDialog)
        assertTrue(ComposeRun.frames { ComposeRun.withText("Sign in", activity.window.decorView) != null })
    }

    @Test
    fun decliningTheLicenceClosesOnboarding() {
        val activity = AppRun.launch<OnboardingActivity>(signedIn = false)

        ComposeRun.click("Cancel")

        assertTrue(activity.isFinishing)
        assertTrue(activity.settings.showEulaDialog)
    }
}
