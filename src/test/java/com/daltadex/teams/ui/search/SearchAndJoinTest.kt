package com.daltadex.teams.ui.search

import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryResultAction
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.scf.commonhead.models.RequestType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowRequestJoinMeetingViewModel
import com.daltadex.stubs.ShadowSearchViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.ui.meetings.MeetingsTabRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.settings.ComposeRun
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Search and join a meeting: the Meetings tab's join opens the search-and-join page (its join
 * header), where a meeting link that the core can't place as a person is offered and joined; a blank
 * entry is not searched.
 */
@RunWith(RobolectricTestRunner::class)
class SearchAndJoinTest {
    @After
    fun tearDown() {
        stopKoin()
        ShadowSearchViewModel.reset()
    }

    @Test
    fun meetingLinkSearchedFromTheMeetingsTabIsJoined() {
        val link = "https://meet.example.com/ann"
        ShadowRequestJoinMeetingViewModel.meetingLinks += link
        ShadowSearchViewModel.results[QueryType.Unknown] = listOf(QueryResult(true).apply {
            origUserInput = link
            primaryDisplayInfo = link
            queryResultActions = listOf(QueryResultAction.Call)
        })
        val (teams, meetings) = MeetingsTabRun.openMeetingsTab()
        meetings.requireView().findViewById<View>(R.id.join_meeting_menu_item)!!.performClick()
        val search = teams.await<SearchFragment>()
        val join = teams.await<SearchAndJoinPageFragment>()
        val header = join.binding.joinSearchHeaderView
        assertTrue(header.joinSearchHeaderView.isVisible)
        NativeCalls.clear()

        ComposeRun.type("   ", search.requireView())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(NativeCalls.named("search").isEmpty())

        ComposeRun.type(link, search.requireView())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(AppRun.idleUntil { header.searchNumberResult.root.isVisible })
        assertEquals(link, header.searchNumberResult.callNumber.text.toString())
        header.searchNumberResult.callButton.performClick()

        assertEquals(listOf(RequestType.MeetingUrl, link, "join_from_meeting_input_box"),
            NativeCalls.named("requestJoinMeeting.requestMeeting").single().args)
    }
}
