package com.daltadex.teams.ui.meetings

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.scf.commonhead.models.SearchResultsInfo
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowMeetingScheduleViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.ui.meetings.scheduling.AddInviteesFragment
import com.daltadex.teams.ui.meetings.scheduling.MeetingSchedulerFragment
import com.daltadex.teams.ui.meetings.scheduling.toMeetingInvitee
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.settings.ComposeRun
import com.google.android.material.timepicker.MaterialTimePicker
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 41: the Meetings tab's schedule button opens the scheduler; the title, start time and invitee the
 * user enters reach the core's scheduler when the meeting is scheduled. A blank title schedules nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMeetingScheduleViewModel::class])
class ScheduleMeetingTest {
    @Before
    fun setUp() {
        NativeCalls.clear()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** The scheduler's schedule button: the toolbar's text button (its label is the core's, none here). */
    private fun scheduleButton(scheduler: MeetingSchedulerFragment): SemanticsNode =
        ComposeRun.nodes(scheduler.requireView())
            .filter { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(scheduler.meetingSchedulerData.scheduleButtonText) }
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .minBy { it.boundsInRoot.top }

    private fun openScheduler(): MeetingSchedulerFragment {
        val (teams, tabs) = MeetingJobsRun.openMeetingsTab()
        tabs.requireView().findViewById<View>(R.id.schedule_meeting_menu_item)!!.performClick()
        return teams.await<MeetingSchedulerFragment>()
    }

    @Test
    fun enteredTitleTimeAndInviteeReachTheScheduler() {
        val scheduler = openScheduler()
        val teams = scheduler.requireActivity() as com.daltadex.teams.TeamsActivity
        ComposeRun.type("Design review", scheduler.requireView())

        // The start time: its picker, set to 9:30.
        val startsAt = scheduler.meetingSchedulerData.startTimeInMillis
        ComposeRun.click(scheduler.meetingSchedulerData.startTimeText.second, scheduler.requireView())
        var picker: MaterialTimePicker? = null
        assertTrue(AppRun.idleUntil {
            picker = teams.supportFragmentManager.findFragmentByTag("TimePickerDialog") as? MaterialTimePicker
            picker?.view != null
        })
        picker!!.hour = 9
        picker!!.minute = 30
        picker!!.requireView().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button)!!.performClick()
        val expectedStart = Instant.ofEpochMilli(startsAt).atZone(ZoneId.systemDefault()).with(LocalTime.of(9, 30)).toInstant().toEpochMilli()

        // An invitee: typed in Add invitees, the core answers with the address, which is picked as its
        // result row's tap picks it (the row itself doesn't show here), then confirmed.
        ComposeRun.click(scheduler.getString(R.string.meeting_scheduler_invitees), scheduler.requireView())
        val invitees = teams.await<AddInviteesFragment>()
        ComposeRun.type("kim@example.com", invitees.requireView())
        invitees.searchPeopleViewModel.onSearchResultsInfo(SearchResultsInfo().apply {
            queryType = QueryType.Unknown; isFinishedSearch = true; searchId = "kim@example.com"
            queryResults = listOf(QueryResult(true).apply { primaryDisplayInfo = "kim@example.com"; email = "kim@example.com" })
        })
        ComposeRun.frames(200) { false }
        invitees.meetingSchedulerVM.addInvitee(invitees.searchPeopleViewModel.unknownSearchResult.value!!.single().toMeetingInvitee())
        ComposeRun.frames(200) { false }
        val ok = ComposeRun.nodes(invitees.requireView()).first {
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(invitees.getString(R.string.ok)) == true
        }
        ok.config[SemanticsActions.OnClick].action!!.invoke()
        val shown = teams.await<MeetingSchedulerFragment>()

        scheduleButton(shown).config[SemanticsActions.OnClick].action!!.invoke()
        ComposeRun.frames(200) { false }

        val scheduled = NativeCalls.named("meetingSchedule.scheduleMeeting").single().args
        assertEquals("Design review", scheduled[0])
        assertEquals(expectedStart, scheduled[1])
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("kim@example.com"), (scheduled[3] as List<MeetingInvitee>).map { it.email })
    }

    @Test
    fun blankTitleSchedulesNothing() {
        val scheduler = openScheduler()

        val button = scheduleButton(scheduler)
        // The button is shown disabled; pressed anyway, the scheduler still hands the core nothing.
        assertTrue(button.config.contains(SemanticsProperties.Disabled))
        button.config[SemanticsActions.OnClick].action!!.invoke()
        ComposeRun.frames(200) { false }

        assertEquals(emptyList<Any>(), NativeCalls.named("meetingSchedule.setSubject") + NativeCalls.named("meetingSchedule.scheduleMeeting"))
    }
}
