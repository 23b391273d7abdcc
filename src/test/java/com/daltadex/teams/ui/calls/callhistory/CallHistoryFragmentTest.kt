package com.daltadex.teams.ui.calls.callhistory

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowCallHistoryViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.calls.CallPagesFragment
import com.daltadex.teams.util.NavUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 26, call history: the Calls tab opens on the recent calls; once the user has seen them and
 * leaves the tab, the core marks the missed calls read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowCallHistoryViewModel::class])
class CallHistoryFragmentTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun leavingRecentCallsMarksMissedCallsRead() {
        val activity = AppRun.launch<TeamsActivity>(signedIn = true)
        val nav = NavUtils.getTeamsDefaultNavController(activity)
        val host = activity.supportFragmentManager.findFragmentById(R.id.teams_nav_fragment) as NavHostFragment
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment

        nav.navigate(R.id.callPagesFragment)
        assertTrue(AppRun.idleUntil {
            (shown() as? CallPagesFragment)?.childFragmentManager?.fragments?.any { it is CallHistoryFragment && it.isResumed } == true
        })
        NativeCalls.clear()

        nav.navigate(R.id.spaceListFragment)
        assertTrue(AppRun.idleUntil { NativeCalls.named("callHistory.markAllMissedCallAsRead").isNotEmpty() })
    }
}
