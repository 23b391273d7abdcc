package com.daltadex.teams.ui.calls

import android.view.View
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.settings.ComposeRun
import com.daltadex.teams.util.NavUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * At a tablet's width the Calls page hands its menu to the navigation rail's button, which
 * shows its icon and its label; a finger on the button opens the menu, and one on its
 * Dialpad opens the dial pad.
 */
@RunWith(RobolectricTestRunner::class)
class CallPagesRailButtonTest {
    @After
    fun tearDown() {
        TestUtils.setUpDualPaneInTests = false
        stopKoin()
    }

    /** A finger's tap at the middle of what a Compose view in one of the windows shows, described or titled so. */
    private fun tap(shown: (View) -> SemanticsNode?) {
        var window: View? = null
        assertTrue(ComposeRun.frames { window = AppRun.windows().lastOrNull { shown(it) != null }; window != null })
        val at = shown(window!!)!!.boundsInWindow.center
        MessagingRun.tap(window!!, at.x, at.y)
        ComposeRun.frames(500) { false }
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun theRailsButtonOpensTheDialPad() {
        TestUtils.setUpDualPaneInTests = true
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        ComposeRun.click(teams.getString(R.string.calls))
        val nav = NavUtils.getTeamsDefaultNavController(teams)
        assertTrue(AppRun.idleUntil { nav.currentDestination?.id == R.id.callPagesFragment })
        // The menu is a popup that follows its anchor frame by frame: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)

        val menu = teams.getString(R.string.accessibility_call_menu_action)
        val button = { window: View -> ComposeRun.nodes(window).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(menu) == true } }
        // the button shows its label under its icon
        assertTrue(ComposeRun.frames { AppRun.windows().any { window -> button(window)?.config?.getOrNull(SemanticsProperties.Text)?.any { it.text == menu } == true } })
        tap(button)
        tap { window -> ComposeRun.withText(teams.getString(R.string.dialpad), window) }

        assertTrue(AppRun.idleUntil { nav.currentDestination?.id == R.id.dialoutFullScreenFragment })
    }
}
