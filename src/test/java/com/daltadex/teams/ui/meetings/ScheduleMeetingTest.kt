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
import com.daltadex.stubs.ShadowSettingsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.meetings.scheduling.UpdatePasswordFragment
import com.daltadex.teams.ui.meetings.scheduling.MeetingScheduleLinkFragment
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
 * user enters reach the core's scheduler when the meeting is scheduled. A blank title schedules nothing. The
 * password page checks a password against the site's rule; the link page offers the user's personal room.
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
        // Robolectric runs no @Resetter of the project's stand-ins: the next test starts from their defaults here.
        ShadowMeetingScheduleViewModel.reset()
        ShadowSettingsViewModel.reset()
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

    /** The meeting's password: one shorter than the site's rule can't be saved; a long enough one can, and is the meeting's. */
    @Test
    fun tooShortPasswordIsNotSavedALongEnoughOneIs() {
        ShadowMeetingScheduleViewModel.sitePassword = "Qx7pLm2s"
        ShadowMeetingScheduleViewModel.passwordRule = "At least 8 characters"
        ShadowMeetingScheduleViewModel.passwordMinLength = 8
        ShadowSettingsViewModel.settingsOn += MobileSettingsViewModel.ANDROID_SCHEDULER_UPDATE_MEETING_PASSWORD_ENABLED
        val scheduler = openScheduler()
        val teams = scheduler.requireActivity() as com.daltadex.teams.TeamsActivity
        ComposeRun.click(scheduler.getString(R.string.meeting_scheduler_password), scheduler.requireView())
        val password = teams.await<UpdatePasswordFragment>()
        val save = {
            ComposeRun.nodes(password.requireView()).first { it.config.getOrNull(SemanticsProperties.TestTag) == "update_Password_saveButtonTag" }
        }

        ComposeRun.type("abc", password.requireView())
        assertEquals("abc", NativeCalls.named("meetingSchedule.setMeetingPasswordAndValidate").last().args[0])
        assertTrue(ComposeRun.frames { save().config.contains(SemanticsProperties.Disabled) })
        assertTrue(ComposeRun.withText("At least 8 characters", password.requireView()) != null)

        ComposeRun.type("abcd1234", password.requireView())
        assertTrue(ComposeRun.frames { !save().config.contains(SemanticsProperties.Disabled) })
        save().config[SemanticsActions.OnClick].action!!.invoke()
        teams.await<MeetingSchedulerFragment>()
        assertEquals("abcd1234", NativeCalls.named("meetingSchedule.setMeetingPassword").single().args[0])
    }

    /** The meeting's link: of the one-time link and the user's personal room, the room chosen is the meeting's. */
    @Test
    fun personalRoomLinkChosenIsTheMeetings() {
        ShadowMeetingScheduleViewModel.personalRoomUrl = "https://site.example/meet/kim"
        val scheduler = openScheduler()
        val teams = scheduler.requireActivity() as com.daltadex.teams.TeamsActivity
        ComposeRun.click(scheduler.getString(R.string.meeting_scheduler_meeting_link), scheduler.requireView())
        val link = teams.await<MeetingScheduleLinkFragment>()
        assertTrue(ComposeRun.frames { ComposeRun.withText(link.getString(R.string.meeting_scheduler_schedule_one_time_link), link.requireView()) != null })
        val personalRoom = link.getString(R.string.meeting_scheduler_pmr_link_text)
        ComposeRun.click(personalRoom, link.requireView())
        teams.onBackPressedDispatcher.onBackPressed()

        val shown = teams.await<MeetingSchedulerFragment>()
        assertEquals(true, NativeCalls.named("meetingSchedule.selectPMRMeeting").last().args[0])
        assertTrue(ComposeRun.frames { shown.meetingSchedulerData.meetingLinkTitle == personalRoom })
    }
}
