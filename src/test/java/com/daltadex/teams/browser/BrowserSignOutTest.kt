package com.daltadex.teams.browser

import android.content.Intent
import android.net.Uri
import com.daltadex.scf.commonhead.models.AuthorizationUserAgentType
import com.daltadex.stubs.ShadowOnboardingViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.util.AppInfoUtils
import com.daltadex.teams.util.BrowserUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * Job 6, signing out of the browser session: the main activity hands the end of the session to the browser
 * through LogoutManagerActivity; the browser lands on the app's goto link, which the manifest resolves to
 * LogoutGotoUriReceiverActivity, which hands it back to LogoutManagerActivity, which returns to the main
 * activity; the main activity, seeing its own app return, signs out and restarts at the launcher.
 */
@RunWith(RobolectricTestRunner::class)
class BrowserSignOutTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theBrowsersSignOutReturnSignsTheAppOut() {
        ShadowOnboardingViewModel.signedIn = true
        val app = RuntimeEnvironment.getApplication()
        AppRun.start<WebexLauncherActivity>(Intent(app, WebexLauncherActivity::class.java))
        val teams = Robolectric.buildActivity(TeamsActivity::class.java, AppRun.nextStartedActivity()).setup()

        // as the sign-out screen does when the core reports a browser session to end in a custom tab
        val goto = AppInfoUtils.getGotoUrlForApp()
        teams.get().performEndSessionRequestViaCustomTabs(
            "https://idp.example.org/logout", BrowserUtils.buildBrowserConfig(goto, AuthorizationUserAgentType.Android_ChromeCustomTabs)
        )
        val logoutManager = Robolectric.buildActivity(LogoutManagerActivity::class.java, AppRun.nextStartedActivity()).setup()
        checkNotNull(AppRun.nextStartedActivity()) { "no custom tab opened" }

        // the browser lands on the goto link
        val delivered = AppRun.resolve(Intent(Intent.ACTION_VIEW, Uri.parse(goto)))
        assertEquals(LogoutGotoUriReceiverActivity::class.java.name, delivered.component?.className)
        AppRun.start<LogoutGotoUriReceiverActivity>(delivered)
        logoutManager.pause().stop().newIntent(AppRun.nextStartedActivity()).restart().start().resume()
        val result = checkNotNull(AppRun.nextStartedActivity()) { "LogoutManagerActivity handed nothing back" }
        assertEquals(goto, result.getStringExtra("logoutGotoUrl"))

        // Android delivers it to the running main activity with the app itself as its referrer
        ReflectionHelpers.setField(teams.get(), "mReferrer", app.packageName)
        AppRun.holdingExit {
            teams.newIntent(result)
            AppRun.idleUntil { !ShadowOnboardingViewModel.signedIn && shadowOf(app).peekNextStartedActivity() != null }
        }
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any {
            it.component?.className == WebexLauncherActivity::class.java.name && it.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0
        })
        assertFalse(ShadowOnboardingViewModel.signedIn)
    }
}
