package com.daltadex.teams.googleassistant

import android.content.Intent
import com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails
import com.daltadex.scf.commonhead.models.RequestType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowPersonalRoomViewModel
import com.daltadex.stubs.ShadowRequestJoinMeetingViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.meetings.recordings.MeetingsTabsFragment
import com.daltadex.teams.ui.messages.MessagingRun.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * An assistant request opens the app, signed in: one to set do-not-disturb for a while hands the
 * core the do-not-disturb time; one to join the user's own room joins it once the core reports it.
 */
@RunWith(RobolectricTestRunner::class)
class AssistantTest {
    @Before
    fun setUp() {
        NativeCalls.clear()
    }

    @After
    fun tearDown() {
        stopKoin()
        ShadowPersonalRoomViewModel.reset()
        ShadowRequestJoinMeetingViewModel.reset()
    }

    @Test
    fun doNotDisturbRequestSetsItForTheAskedTime() {
        val request = Intent(Intent.ACTION_MAIN)
            .putExtra(GoogleAssistantManager.SET_STATUS_FEATURE, "DND")
            .putExtra(GoogleAssistantManager.SET_STATUS_DURATION_FEATURE, "30 minutes")

        AppRun.launch<TeamsActivity>(signedIn = true, intent = request)

        assertTrue(AppRun.idleUntil { NativeCalls.named("profile.setDndStatus").isNotEmpty() })
        assertEquals(listOf<Any>(30 * 60L), NativeCalls.named("profile.setDndStatus").single().args)
    }

    @Test
    fun joinOwnRoomRequestJoinsItOnceTheCoreReportsTheRoom() {
        val link = "https://site.example/meet/me"
        ShadowRequestJoinMeetingViewModel.meetingLinks += link
        val request = Intent(Intent.ACTION_MAIN)
            .putExtra(GoogleAssistantManager.OPEN_APP_FEATURE, GoogleAssistantManager.ID_JOIN_SELF_PMR)

        val tabs = AppRun.launch<TeamsActivity>(signedIn = true, intent = request).await<MeetingsTabsFragment>()
        // The core reports the user's room after the Meetings tab has come up.
        ShadowPersonalRoomViewModel.details = PersonalRoomMeetingDetails(true).apply {
            isPersonalRoomSetup = true
            webExMeetingLink = link
        }
        tabs.personalRoomViewModel.onPersonalRoomInfoFetchedNative(GlobalContext.get().get<AvatarViewModel>().selfContactId)

        assertTrue(AppRun.idleUntil { NativeCalls.named("requestJoinMeeting.requestMeeting").isNotEmpty() })
        assertEquals(listOf(RequestType.MeetingUrl, link, "join_from_meeting_start"), NativeCalls.named("requestJoinMeeting.requestMeeting").single().args)
    }
}
