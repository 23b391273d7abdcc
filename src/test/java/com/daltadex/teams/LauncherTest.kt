package com.daltadex.teams

import android.content.Intent
import com.daltadex.teams.onboarding.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start: the Application from the manifest starts the core, and the launcher routes the user by
 * the session the core reports: onboarding when nobody is signed in (SignedInLauncherTest: the main activity
 * when one is; each test class runs in a process of its own, as each start of the app does).
 */
@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun launcherOpensOnboardingWhenNobodyIsSignedIn() {
        // as the home screen finds the app's entry in the manifest
        val app = RuntimeEnvironment.getApplication()
        AppRun.start<WebexLauncherActivity>(
            AppRun.resolve(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0)
        )

        assertEquals(OnboardingActivity::class.java.name, AppRun.nextStartedActivity()?.component?.className)
    }
}
