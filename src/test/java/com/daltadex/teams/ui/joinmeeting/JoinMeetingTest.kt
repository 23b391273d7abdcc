package com.daltadex.teams.ui.joinmeeting

import android.content.Intent
import android.net.Uri
import com.daltadex.scf.commonhead.models.RequestType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowRequestJoinMeetingViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.TeamsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 43: a meeting link opened from outside the app, signed in, asks the core to join that meeting. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRequestJoinMeetingViewModel::class])
class JoinMeetingTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun meetingLinkAsksTheCoreToJoinIt() {
        val link = "https://site.daltadex.com/meet/kim"
        ShadowRequestJoinMeetingViewModel.meetingLinks += link

        AppRun.launch<TeamsActivity>(signedIn = true, intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)))

        assertTrue(AppRun.idleUntil { NativeCalls.named("requestJoinMeeting.requestMeeting").isNotEmpty() })
        assertEquals(listOf(RequestType.MeetingUrl, link, "deep_link"), NativeCalls.named("requestJoinMeeting.requestMeeting").single().args)
    }
}
