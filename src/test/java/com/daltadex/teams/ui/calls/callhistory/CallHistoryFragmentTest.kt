package com.daltadex.teams.ui.calls.callhistory

import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowCallHistoryViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.messages.MessagingRun.shown
import com.daltadex.teams.ui.settings.ComposeRun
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
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        AppRun.openCallsTab(teams, teams.getString(R.string.recents))
        assertTrue(AppRun.idleUntil { teams.shown<CallHistoryFragment>() != null })
        NativeCalls.clear()

        ComposeRun.click(teams.getString(R.string.messaging))
        assertTrue(AppRun.idleUntil { NativeCalls.named("callHistory.markAllMissedCallAsRead").isNotEmpty() })
    }
}
