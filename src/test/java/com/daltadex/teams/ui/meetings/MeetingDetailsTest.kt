package com.daltadex.teams.ui.meetings

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.daltadex.scf.commonhead.models.Meeting
import com.daltadex.scf.commonhead.models.MeetingDay
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowMeetingDetailsViewModel
import com.daltadex.stubs.ShadowMeetingsViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.ui.meetings.details.MeetingDetailsFragment
import com.daltadex.teams.ui.messages.MessagingRun.await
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
import org.robolectric.annotation.Config

/** Job 40: a meeting tapped in the Meetings tab's list opens its details, for that meeting, with the pages its details have. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMeetingsViewModel::class, ShadowMeetingDetailsViewModel::class])
class MeetingDetailsTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun tappedMeetingOpensItsDetails() {
        val meetingId = UUID.randomUUID().toString()
        ShadowMeetingsViewModel.days += MeetingDay(true).apply {
            date = System.currentTimeMillis()
            isToday = true
            meetings = mutableListOf(Meeting(true).apply {
                this.meetingId = meetingId
                eventId = "event-7"
                subject = "Planning"
                meetingStartTime = System.currentTimeMillis()
                meetingEndTime = System.currentTimeMillis() + 3_600_000
            })
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR)
        val (teams, _) = MeetingJobsRun.openMeetingsTab()

        var row: View? = null
        assertTrue(AppRun.idleUntil {
            val list = AppRun.fragments(teams.supportFragmentManager).filterIsInstance<MeetingsFragment>().firstOrNull()
            row = list?.view?.findViewById<RecyclerView>(R.id.meeting_list)?.findViewById(R.id.meeting_item_card)
            row != null
        })
        row!!.performClick()

        val details = teams.await<MeetingDetailsFragment>()
        assertEquals(listOf(meetingId, "event-7"), NativeCalls.named("meetingDetails.initialize").first().args)

        // The core reports the meeting's details: with a link and an agenda, the Link and Description pages join the Overview.
        details.meetingDetailsViewModel.onMeetingDetailsChangedNative(MeetingDetails(true).apply {
            meetingLink = "https://site.example/j/123"
            htmlAgenda = "Quarterly plan"
        }, true)
        val pages = details.requireView().findViewById<TabLayout>(R.id.meeting_info_tab_layout)!!
        assertTrue(AppRun.idleUntil { pages.tabCount == 3 })
    }
}
