package com.daltadex.teams.ui.meetings

import com.daltadex.scf.commonhead.models.Meeting
import com.daltadex.scf.commonhead.models.MeetingDay
import com.daltadex.scf.commonhead.models.RequestJoinMeetingStruct
import com.daltadex.scf.commonhead.models.RequestType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowMeetingsViewModel
import com.daltadex.stubs.ShadowRequestJoinMeetingViewModel
import com.daltadex.stubs.ShadowSettingsViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.ui.settings.ComposeRun
import com.daltadex.teams.ui.meetings.recordings.MeetingsTabsFragment
import com.daltadex.teams.ui.messages.MessagingRun.await
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue

/** How the meeting tests reach the Meetings tab: signed in, the core started, the tab tapped. */
object MeetingsTabRun {
    fun openMeetingsTab(): Pair<TeamsActivity, MeetingsTabsFragment> {
        TestUtils.setUpDualPaneInTests = false
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        // The tab gives the right pane the meetings graph, as it does outside tests (the messaging graph
        // the start would give it is left to the messaging tests).
        TestUtils.setUpDualPaneInTests = true
        // The core has reported its services started (a signed-in session).
        check(AppRun.idleUntil { TeamsApplication.isCoreFrameWorkInitialized().value == true })
        ComposeRun.click(teams.getString(R.string.meetings))
        return teams to teams.await<MeetingsTabsFragment>()
    }

    /** The Meetings tab listing a meeting whose call is on, its row's Join tapped; returns the request the core was asked. */
    fun tapJoin(callId: String): Pair<TeamsActivity, RequestJoinMeetingStruct> {
        val now = System.currentTimeMillis()
        ShadowSettingsViewModel.settingsOn += MobileSettingsViewModel.MOBILE_MEETINGS_TAB_GREEN_JOIN_ENABLED
        ShadowRequestJoinMeetingViewModel.meetingCalls += callId
        ShadowMeetingsViewModel.days += MeetingDay(true).apply {
            date = now
            isToday = true
            meetings = mutableListOf(Meeting(true).apply {
                meetingId = UUID.randomUUID().toString()
                this.callId = callId
                subject = "Planning"
                meetingStartTime = now - 600_000
                meetingEndTime = now + 3_000_000
                hasActiveCall = true
                isWebexMeeting = true
            })
        }
        val (teams, tab) = openMeetingsTab()

        ComposeRun.click("Join", within = tab.requireView())
        assertTrue(AppRun.idleUntil { NativeCalls.named("requestJoinMeeting.requestMeeting").isNotEmpty() })
        assertEquals(listOf(RequestType.CallId, callId, "MeetingListJoinButton"), NativeCalls.named("requestJoinMeeting.requestMeeting").single().args)
        return teams to RequestJoinMeetingStruct(true).apply {
            requestType = RequestType.CallId
            requestValue = callId
            origin = "MeetingListJoinButton"
        }
    }
}
