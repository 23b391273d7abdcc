package com.daltadex.teams

import androidx.core.os.bundleOf
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialFragment
import com.daltadex.teams.util.NavUtils
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * TeamsActivity's own way to the pre-join page: an intent naming the page as its destination,
 * with a call's ids, opens that call's page in the right pane (the activity gives the pane
 * the interstitial graph, then takes its global action to the page).
 */
@RunWith(RobolectricTestRunner::class)
class PreJoinPaneTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theDestinationIntentOpensThatCallsPreJoinPageInTheRightPane() {
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        val conversationId = UUID.randomUUID().toString()
        val callId = UUID.randomUUID().toString()
        TeamsActivity.startTeamsActivity(
            teams, R.id.meetingInterstitialFragment, bundleOf("conversationId" to conversationId, "callId" to callId), "notification"
        )
        val request = checkNotNull(AppRun.nextStartedActivity()) { "no intent for the main activity" }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()

        // The running (single-task) activity gets the intent.
        teams.onMAMNewIntent(request)

        val pane = NavUtils.getTeamsNavControllerForRightPane(teams)
        assertTrue(AppRun.idleUntil { pane.currentDestination?.id == R.id.meetingInterstitialFragment })
        assertEquals(R.id.nav_call_interstitial, pane.graph.id)
        // The page the graph starts on gave way: the pane holds this call's page alone.
        val pages = pane.currentBackStack.value.filter { it.destination.id == R.id.meetingInterstitialFragment }
        assertEquals(listOf(conversationId to callId), pages.map { it.arguments?.getString("conversationId") to it.arguments?.getString("callId") })
        assertTrue(AppRun.idleUntil {
            AppRun.fragments(teams.supportFragmentManager).filterIsInstance<MeetingInterstitialFragment>()
                .singleOrNull { it.isResumed }?.arguments?.getString("callId") == callId
        })
    }
}
