package com.daltadex.teams.ui.settings

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.daltadex.stubs.NativeCalls
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.WebexLauncherActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Sign out: the drawer's Sign out entry, once confirmed, opens the signing-out screen, which asks
 * the core to log the user out; when the core reports the logout done, the app signs out of the core,
 * restarts itself at the launcher and ends its process.
 */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun signingOutFromTheDrawerLogsOutAndRestartsAtTheLauncher() {
        NativeCalls.clear()
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)

        SettingsRun.clickDrawerEntry(teams, R.string.drawer_settings_image_sign_out_button)
        val exited = AppRun.holdingExit {
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // the signing-out screen's spinner never stops, so the looper is run frame by frame
            repeat(300) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        }

        assertEquals(SignOutFragment::class.java, SettingsRun.mainPane(teams)?.javaClass)
        assertEquals(1, NativeCalls.named("profile.logout").size)
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any {
            it.component?.className == WebexLauncherActivity::class.java.name && it.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0
        })
        assertTrue(exited)
    }
}
