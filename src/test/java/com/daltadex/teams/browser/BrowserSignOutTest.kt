package com.daltadex.teams.browser

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.test.platform.app.InstrumentationRegistry
import com.daltadex.scf.commonhead.models.AuthorizationUserAgentType
import com.daltadex.stubs.ShadowCoreFramework
import com.daltadex.stubs.ShadowOnboardingViewModel
import com.daltadex.stubs.ShadowProfileViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.ui.settings.SettingsRun
import com.daltadex.teams.util.AppInfoUtils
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/**
 * Signing out of the browser session: the drawer's Sign out, once confirmed, opens the signing-out
 * screen, which asks the core to log out; the core reports the browser session to end, and the main activity
 * hands its end-session URL to the browser (a custom tab) through LogoutManagerActivity; the browser lands on
 * the app's goto link, which the manifest resolves to LogoutGotoUriReceiverActivity, which hands it back to
 * LogoutManagerActivity, which returns to the main activity; the main activity, seeing its own app return,
 * signs out and restarts at the launcher.
 */
@RunWith(RobolectricTestRunner::class)
class BrowserSignOutTest {
    @After
    fun tearDown() {
        ShadowProfileViewModel.reset()
        ShadowCoreFramework.reset()
        stopKoin()
    }

    @Test
    fun theBrowsersSignOutReturnSignsTheAppOut() {
        val app = RuntimeEnvironment.getApplication()
        // the device's animations are off, so the signing-out screen's spinner stands still and the looper idles
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // the account signed in through the browser, which ends its session at the identity service's logout
        val goto = AppInfoUtils.getGotoUrlForApp()
        val logoutUrl = Uri.parse("https://id.example.org/oauth2/v1/logout").buildUpon().appendQueryParameter("goto", goto).build().toString()
        ShadowCoreFramework.accessTokenUrl = "https://id.example.org/oauth2/v1/access_token"
        ShadowProfileViewModel.browserLogoutUrl = logoutUrl
        ShadowProfileViewModel.browserType = AuthorizationUserAgentType.Android_ChromeCustomTabs
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)

        SettingsRun.clickDrawerEntry(teams, R.string.drawer_settings_image_sign_out_button)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val started = checkNotNull(AppRun.nextStartedActivity()) { "the sign-out handed the browser nothing" }
        assertEquals(LogoutManagerActivity::class.java.name, started.component?.className)
        val logoutManager = Robolectric.buildActivity(LogoutManagerActivity::class.java, started).setup()
        val tab = checkNotNull(AppRun.nextStartedActivity()) { "no custom tab opened" }
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals(logoutUrl, tab.dataString)

        // the browser lands on the goto link
        val delivered = AppRun.resolve(Intent(Intent.ACTION_VIEW, Uri.parse(goto)))
        assertEquals(LogoutGotoUriReceiverActivity::class.java.name, delivered.component?.className)
        AppRun.start<LogoutGotoUriReceiverActivity>(delivered)
        logoutManager.pause().stop().newIntent(AppRun.nextStartedActivity()).restart().start().resume()
        val result = checkNotNull(AppRun.nextStartedActivity()) { "LogoutManagerActivity handed nothing back" }
        assertEquals(goto, result.getStringExtra("logoutGotoUrl"))

        // Android delivers it to the running main activity with the app itself as its referrer
        ReflectionHelpers.setField(teams, "mReferrer", app.packageName)
        AppRun.holdingExit {
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(teams, result)
            AppRun.idleUntil { !ShadowOnboardingViewModel.signedIn && shadowOf(app).peekNextStartedActivity() != null }
        }
        val restarted = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertTrue(restarted.toString(), restarted.any {
            it.component?.className == WebexLauncherActivity::class.java.name && it.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0
        })
        assertFalse(ShadowOnboardingViewModel.signedIn)
    }
}
