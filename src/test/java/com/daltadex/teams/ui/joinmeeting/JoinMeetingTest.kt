package com.daltadex.teams.ui.joinmeeting

import android.content.Intent
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import com.daltadex.scf.commonhead.models.RequestType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowRequestJoinMeetingViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.util.CrossLaunchUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A meeting link opened from outside the app, signed in, asks the core to join that meeting: a link on
 * the company's sites, the cross-launch links, and the meet links on the other host; a link on another
 * domain whose name merely ends in the company's joins nothing.
 */
@RunWith(RobolectricTestRunner::class)
class JoinMeetingTest {
    @After
    fun tearDown() {
        NativeCalls.clear()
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

    @Test
    fun aLinkOnAnotherDomainEndingInTheCompanysNameJoinsNothing() {
        val link = "https://meet-daltadex.com/meet/kim"
        ShadowRequestJoinMeetingViewModel.meetingLinks += link

        // sent to the app by name, as no link filter of the app takes that host
        AppRun.launch<TeamsActivity>(signedIn = true, intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), WebexLauncherActivity::class.java))

        assertFalse(AppRun.idleUntil(timeoutMs = 5_000) { NativeCalls.named("requestJoinMeeting.requestMeeting").isNotEmpty() })
    }

    @Test
    fun crossLaunchLinksAndTheOtherHostsMeetLinksAskTheCoreToJoin() {
        val meetings = listOf("https://site.daltadex.com/meet/kim", "https://site.daltadex.com/meet/lee", "https://${CrossLaunchUtils.SPARK_UNIVERSAL_LINK_DOMAIN}/meet/max")
        ShadowRequestJoinMeetingViewModel.meetingLinks += meetings
        val links = listOf(
            "${CrossLaunchUtils.CROSS_LAUNCH_CALL_SCHEME_WEBEXTEAMS}://${CrossLaunchUtils.CROSS_LAUNCH_CALL_HOST_MEET}?url=${meetings[0]}",
            "${CrossLaunchUtils.CROSS_LAUNCH_CALL_SCHEME_CISCOSPARK}://${CrossLaunchUtils.CROSS_LAUNCH_CALL_HOST_PMR}?url=${meetings[1]}",
            meetings[2]
        )
        val teams = AppRun.launch<TeamsActivity>(signedIn = true, intent = Intent(Intent.ACTION_VIEW, Uri.parse(links[0])))
        // the others opened while the app runs: the launcher hands each to the running main activity
        links.drop(1).forEach { link ->
            AppRun.start<WebexLauncherActivity>(AppRun.resolve(Intent(Intent.ACTION_VIEW, Uri.parse(link))))
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(teams, AppRun.nextStartedActivity())
        }

        AppRun.idleUntil { NativeCalls.named("requestJoinMeeting.requestMeeting").size == 3 }
        assertEquals(meetings.map { listOf(RequestType.MeetingUrl, it, "protocol") }, NativeCalls.named("requestJoinMeeting.requestMeeting").map { it.args })
    }
}
