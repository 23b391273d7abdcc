package com.daltadex.teams

import android.app.Notification
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.daltadex.stubs.ShadowOnboardingViewModel
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import com.daltadex.teams.ui.settings.NotificationSettingsFragment
import com.daltadex.teams.ui.settings.SettingsRun
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.ui.settings.ComposeRun
import com.daltadex.teams.util.NavUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start, signed in: the launcher waits for the per-user settings of the user the core reports
 * and hands over to the main activity, once; the system's entries and the app's links that the manifest
 * resolves to the launcher reach the main activity with what they ask for.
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
        // the app draws dark: the global header above the lists is not as light as the theme's text
        val header = AppRun.views(main.window.decorView).first { it.id == R.id.toolbar && it.isShown }
        assertTrue(ColorUtils.calculateContrast(TextView(main).currentTextColor, (header.background as ColorDrawable).color) >= 4.5)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val again = generateSequence { app.nextStartedActivity }.count { it.component?.className == TeamsActivity::class.java.name }
        assertEquals("hand-overs to the main activity after the first", 0, again)
    }

    @Test
    fun theSystemsNotificationSettingsEntryOpensNotificationSettings() {
        // as the system's app-notification-settings entry finds the app's activity for it
        val app = RuntimeEnvironment.getApplication()
        val entry = AppRun.resolve(
            Intent(Intent.ACTION_MAIN).addCategory(Notification.INTENT_CATEGORY_NOTIFICATION_PREFERENCES).setPackage(app.packageName), 0
        )

        val main = AppRun.launch<TeamsActivity>(signedIn = true, intent = entry)

        assertTrue(AppRun.idleUntil { SettingsRun.mainPane(main) is NotificationSettingsFragment })
    }

    @Test
    fun aSpaceLinkOpensTheSpace() {
        val link = "${IntentUtils.SPACE_PREFIX}space=5f0c6a2e-8c1b-4d3e-9a7f-2b6c1d0e4f3a"

        val main = AppRun.launch<TeamsActivity>(signedIn = true, intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)))

        val space = { AppRun.fragments(main.supportFragmentManager).firstOrNull { it is MessageFragment && it.isResumed } }
        assertTrue(AppRun.idleUntil { space() != null })
        assertEquals(link, space()!!.requireArguments().getString("spaceUri"))
    }

    @Test
    fun theLaunchLinkBringsTheRunningAppToTheSpaceList() {
        ShadowOnboardingViewModel.signedIn = true
        val app = RuntimeEnvironment.getApplication()
        AppRun.start<WebexLauncherActivity>(Intent(app, WebexLauncherActivity::class.java))
        val main = Robolectric.buildActivity(TeamsActivity::class.java, AppRun.nextStartedActivity()).setup()
        val nav = NavUtils.getTeamsDefaultNavController(main.get())
        ComposeRun.click(main.get().getString(R.string.meetings))
        assertTrue(AppRun.idleUntil { nav.currentDestination?.id == R.id.meetingsTabsFragment })

        val link = "${IntentUtils.SQUARED_SCHEME_LAUNCH}://${IntentUtils.SQUARED_SCHEME_HOST_LAUNCH}"
        AppRun.start<WebexLauncherActivity>(AppRun.resolve(Intent(Intent.ACTION_VIEW, Uri.parse(link))))
        main.newIntent(checkNotNull(AppRun.nextStartedActivity()) { "the launcher handed the link to no activity" })

        assertTrue(AppRun.idleUntil { nav.currentDestination?.id == R.id.spaceListFragment })
    }
}
