package com.daltadex.teams

import android.content.Intent
import android.os.Looper
import com.daltadex.teams.onboarding.OnboardingActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 1, the start: the Application from the manifest starts the core, and with nobody signed in the
 * launcher hands the user to onboarding.
 */
@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun launcherOpensOnboardingWhenNobodyIsSignedIn() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(WebexLauncherActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()

        val until = System.nanoTime() + Duration.ofSeconds(10).toNanos()
        while (shadowOf(app).peekNextStartedActivity() == null && System.nanoTime() < until) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(OnboardingActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
