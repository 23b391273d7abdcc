package com.daltadex.teams.ui.hometab

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails
import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.stubs.ShadowSettingsViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.model.Result
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The home tab: with the account's home tab on, the main screen lists Home first among its tabs and
 * opens on it, and Home shows its recents section.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun homeTabShowsItsRecents() {
        ShadowSettingsViewModel.settingsOn += MobileSettingsViewModel.ANDROID_HOME_TAB_ENABLED
        // Home shows loading placeholders that animate without end: frames then come only as the
        // clock moves, instead of each frame moving the clock and running the next at once.
        ShadowChoreographer.setPaused(true)
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        val host = teams.supportFragmentManager.findFragmentById(R.id.teams_nav_fragment) as NavHostFragment
        val recents = teams.getString(R.string.search_list_recents_text_label)

        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && !texts(teams).contains(recents)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }

        assertTrue("${host.childFragmentManager.primaryNavigationFragment}", host.childFragmentManager.primaryNavigationFragment is HomeTabFragment)
        assertTrue(texts(teams).toString(), texts(teams).contains(recents))
        assertTrue(texts(teams).toString(), texts(teams).contains(teams.getString(R.string.home)))
    }

    /** With messaging, calling and meetings but no scheduling, the personal room card still shows its buttons, Call among them. */
    @Test
    fun theRoomCardShowsItsButtonsWithoutScheduling() {
        ShadowSettingsViewModel.settingsOn += MobileSettingsViewModel.ANDROID_HOME_TAB_ENABLED
        ShadowChoreographer.setPaused(true)
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        val host = teams.supportFragmentManager.findFragmentById(R.id.teams_nav_fragment) as NavHostFragment
        AppRun.idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeTabFragment }
        val home = host.childFragmentManager.primaryNavigationFragment as HomeTabFragment
        // The core reports the user's personal room, set up.
        PmrResultHandler(home, Profile(true))(Result.Success(PersonalRoomMeetingDetails(true).apply { isPersonalRoomSetup = true }))
        val call = teams.getString(R.string.LS_Call)

        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && !texts(teams).contains(call)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }

        assertTrue(texts(teams).toString(), texts(teams).contains(call))
    }

    private fun texts(teams: TeamsActivity): List<String> {
        fun roots(view: View): List<ViewRootForTest> = (view as? ViewRootForTest)?.let { listOf(it) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } }
            ?: emptyList()
        val all = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { all += it.text }
            node.children.forEach(::walk)
        }
        roots(teams.window.decorView).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }
}
