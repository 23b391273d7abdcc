package com.daltadex.teams.ui.meetings

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.scf.commonhead.models.ScheduleItem
import com.daltadex.scf.commonhead.models.ScheduleItemType
import com.daltadex.scf.commonhead.models.TimezoneItem
import com.daltadex.scf.commonhead.viewmodels.IScheduleAssistantViewModel
import com.daltadex.scf.commonhead.viewmodels.IScheduleAssistantViewModelCallback
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowMeetingScheduleViewModel
import com.daltadex.stubs.ShadowScheduleAssistantViewModel
import com.daltadex.stubs.ShadowSearchViewModel
import com.daltadex.stubs.ShadowSettingsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.meetings.scheduling.UpdatePasswordFragment
import com.daltadex.teams.ui.meetings.scheduling.MeetingScheduleLinkFragment
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.ui.meetings.scheduling.AddInviteesFragment
import com.daltadex.teams.ui.meetings.scheduling.MeetingSchedulerFragment
import com.daltadex.teams.ui.meetings.scheduling.MeetingSchedulerTimeZoneFragment
import com.daltadex.teams.ui.meetings.scheduling.ScheduleAssistantFragment
import com.daltadex.teams.ui.meetings.scheduling.ScheduleAssistantViewModel
import com.daltadex.teams.meetingsweek.ViewState
import com.daltadex.teams.meetingsweek.WeekView
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.settings.ComposeRun
import com.google.android.material.timepicker.MaterialTimePicker
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The Meetings tab's schedule button opens the scheduler; the title, start time and invitee the
 * user enters reach the core's scheduler when the meeting is scheduled. A blank title schedules nothing. The
 * time-zone picker filters the site's zones as the user types; the password page checks a password against the
 * site's rule; the link page offers the user's personal room; the schedule assistant shows the invitees' busy
 * times and moves the meeting to the slot it is dragged to.
 */
@RunWith(RobolectricTestRunner::class)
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
        ShadowScheduleAssistantViewModel.reset()
        ShadowSearchViewModel.reset()
    }

    /** The scheduler's schedule button: the toolbar's text button (its label is the core's, none here). */
    private fun scheduleButton(scheduler: MeetingSchedulerFragment): SemanticsNode =
        ComposeRun.nodes(scheduler.requireView())
            .filter { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(scheduler.meetingSchedulerData.scheduleButtonText) }
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .minBy { it.boundsInRoot.top }

    /** Sets the start or end time through its picker, as its row's time opens it; the picked time's instant. */
    private fun pickTime(scheduler: MeetingSchedulerFragment, shown: String, hour: Int, minute: Int, from: Long): Long {
        val teams = scheduler.requireActivity() as com.daltadex.teams.TeamsActivity
        ComposeRun.click(shown, scheduler.requireView())
        var picker: MaterialTimePicker? = null
        assertTrue(AppRun.idleUntil {
            picker = teams.supportFragmentManager.findFragmentByTag("TimePickerDialog") as? MaterialTimePicker
            picker?.view != null
        })
        picker!!.hour = hour
        picker!!.minute = minute
        picker!!.requireView().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button)!!.performClick()
        AppRun.idleUntil { teams.supportFragmentManager.findFragmentByTag("TimePickerDialog") == null }
        return Instant.ofEpochMilli(from).atZone(ZoneId.systemDefault()).with(LocalTime.of(hour, minute)).toInstant().toEpochMilli()
    }

    /** A page's toolbar check button (described as OK). */
    private fun tapOk(page: View) {
        ComposeRun.nodes(page).first {
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(page.context.getString(R.string.ok)) == true
        }.config[SemanticsActions.OnClick].action!!.invoke()
        ComposeRun.frames(200) { false }
    }

    /** Taps the row showing this text (not the field it was typed in). */
    private fun tapRow(text: String, page: View) {
        val row = {
            ComposeRun.nodes(page).firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true &&
                    node.config.getOrNull(SemanticsActions.OnClick) != null && node.config.getOrNull(SemanticsActions.SetText) == null
            }
        }
        assertTrue("no row shows $text", ComposeRun.frames { row() != null })
        row()!!.config[SemanticsActions.OnClick].action!!.invoke()
        ComposeRun.frames(200) { false }
    }

    private fun openScheduler(): MeetingSchedulerFragment {
        val (teams, tabs) = MeetingsTabRun.openMeetingsTab()
        tabs.requireView().findViewById<View>(R.id.schedule_meeting_menu_item)!!.performClick()
        return teams.await<MeetingSchedulerFragment>()
    }

    @Test
    fun enteredTitleTimeAndInviteeReachTheScheduler() {
        ShadowSearchViewModel.results[QueryType.Unknown] = listOf(QueryResult(true).apply { primaryDisplayInfo = "kim@example.com"; email = "kim@example.com" })
        val scheduler = openScheduler()
        val teams = scheduler.requireActivity() as com.daltadex.teams.TeamsActivity
        ComposeRun.type("Design review", scheduler.requireView())

        // The start time: its picker, set to 9:30.
        val expectedStart = pickTime(scheduler, scheduler.meetingSchedulerData.startTimeText.second, 9, 30, scheduler.meetingSchedulerData.startTimeInMillis)

        // An invitee: typed in Add invitees, the core answers with the address, whose row is tapped, then confirmed.
        ComposeRun.click(scheduler.getString(R.string.meeting_scheduler_invitees), scheduler.requireView())
        val invitees = teams.await<AddInviteesFragment>()
        ComposeRun.type("kim@example.com", invitees.requireView())
        tapRow("kim@example.com", invitees.requireView())
        tapOk(invitees.requireView())
        val shown = teams.await<MeetingSchedulerFragment>()

        scheduleButton(shown).config[SemanticsActions.OnClick].action!!.invoke()
        ComposeRun.frames(200) { false }

        val scheduled = NativeCalls.named("meetingSchedule.scheduleMeeting").single().args
        assertEquals("Design review", scheduled[0])
        assertEquals(expectedStart, scheduled[1])
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("kim@example.com"), (scheduled[3] as List<MeetingInvitee>).map { it.email })
    }

    /**
     * The meeting's time zone: the picker lists the site's zones; a name that matches none shows the empty view,
     * part of a name keeps the zones holding it, and the zone tapped is the meeting's when it is scheduled.
     */
    @Test
    fun zoneFilteredAndTappedInThePickerIsTheMeetings() {
        ShadowMeetingScheduleViewModel.timezones += listOf(
            TimezoneItem().apply { jodaId = "Pacific/Honolulu"; displayName = "(UTC-10:00) Hawaii" },
            TimezoneItem().apply { jodaId = "Europe/Berlin"; displayName = "(UTC+01:00) Berlin" },
            TimezoneItem().apply { jodaId = "Asia/Tokyo"; displayName = "(UTC+09:00) Tokyo" },
        )
        val scheduler = openScheduler()
        val teams = scheduler.requireActivity() as com.daltadex.teams.TeamsActivity
        ComposeRun.type("Design review", scheduler.requireView())
        // The time-zone row: a new meeting's shows no zone until one is picked (nor has the schedule button a label here).
        ComposeRun.nodes(scheduler.requireView())
            .filter { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("") && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .single { it.id != scheduleButton(scheduler).id }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val picker = teams.await<MeetingSchedulerTimeZoneFragment>()

        ComposeRun.type("Lisbon", picker.requireView())
        val none = picker.getString(R.string.meeting_scheduler_time_zone_empty_results)
        assertTrue(ComposeRun.frames { ComposeRun.withText(none, picker.requireView()) != null })
        ComposeRun.type("UTC+0", picker.requireView())
        assertTrue(ComposeRun.frames { ComposeRun.withText("(UTC+01:00) Berlin", picker.requireView()) != null })
        assertEquals(null, ComposeRun.withText("(UTC-10:00) Hawaii", picker.requireView()))
        tapRow("(UTC+09:00) Tokyo", picker.requireView())

        val shown = teams.await<MeetingSchedulerFragment>()
        assertTrue(ComposeRun.frames { ComposeRun.withText("(UTC+09:00) Tokyo", shown.requireView()) != null })
        scheduleButton(shown).config[SemanticsActions.OnClick].action!!.invoke()
        ComposeRun.frames(200) { false }
        assertEquals("Asia/Tokyo", NativeCalls.named("meetingSchedule.scheduleMeeting").single().args[4])
    }

    /**
     * The schedule assistant: for the two invitees picked, the core's busy times are drawn beside the meeting's
     * slot; the meeting dragged an hour later to a free slot and confirmed is the time the scheduler keeps.
     */
    @Test
    fun scheduleAssistantShowsInviteesBusyTimesAndTheSlotDraggedToIsTheMeetings() {
        ShadowMeetingScheduleViewModel.scheduleAssistant = true
        val kim = UUID.randomUUID()
        val ana = UUID.randomUUID()
        ShadowSearchViewModel.results[QueryType.Unknown] = emptyList()
        ShadowSearchViewModel.results[QueryType.PeopleAndBots] = listOf(kim to "Kim Lee", ana to "Ana Ruiz").map { (id, name) ->
            QueryResult(true).apply { primaryResultId = id; participantId = id; primaryDisplayInfo = name; email = "$name@example.com" }
        }
        val scheduler = openScheduler()
        val teams = scheduler.requireActivity() as com.daltadex.teams.TeamsActivity
        ComposeRun.type("Design review", scheduler.requireView())
        val day = scheduler.meetingSchedulerData.startTimeInMillis
        val start = pickTime(scheduler, scheduler.meetingSchedulerData.startTimeText.second, 9, 0, day)
        val end = pickTime(scheduler, scheduler.meetingSchedulerData.endTimeText.second, 10, 0, day)
        ComposeRun.click(scheduler.getString(R.string.meeting_scheduler_invitees), scheduler.requireView())
        val invitees = teams.await<AddInviteesFragment>()
        for (name in listOf("Kim Lee", "Ana Ruiz")) {
            ComposeRun.type(name.take(3), invitees.requireView())
            tapRow(name, invitees.requireView())
        }
        tapOk(invitees.requireView())
        val withInvitees = teams.await<MeetingSchedulerFragment>()
        // Kim is busy for the whole meeting, Ana for its second half.
        ShadowScheduleAssistantViewModel.busy[kim] = listOf(busy("Kim Lee", start, end))
        ShadowScheduleAssistantViewModel.busy[ana] = listOf(busy("Ana Ruiz", start + 30 * 60_000, end))

        ComposeRun.click(withInvitees.getString(R.string.meeting_scheduler_check_availability), withInvitees.requireView())
        val assistant = teams.await<ScheduleAssistantFragment>()
        assertEquals(listOf(kim, ana), NativeCalls.named("scheduleAssistant.fetchFreeBusyScheduleStatus").last().args[3])
        var weekView: WeekView? = null
        var state: ViewState? = null
        assertTrue(ComposeRun.frames {
            weekView = AppRun.views(assistant.requireView()).filterIsInstance<WeekView>().firstOrNull() ?: return@frames false
            // The screen draws the view; here the test draws it.
            weekView!!.draw(Canvas(Bitmap.createBitmap(weekView!!.width.coerceAtLeast(1), weekView!!.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
            state = WeekView::class.java.getDeclaredField("viewState").apply { isAccessible = true }.get(weekView) as ViewState
            state!!.eventChips.size == 3
        })
        assertEquals(listOf("Kim Lee", "Ana Ruiz"), state!!.eventChips.map { it.event.title.toString() }.filter { it.isNotEmpty() })

        // The meeting's slot, held and dragged down an hour.
        val slot = state!!.eventChips.single { it.event.title.toString().isEmpty() }.bounds
        val (x, y) = slot.centerX() to slot.centerY()
        val down = SystemClock.uptimeMillis()
        weekView!!.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        ComposeRun.frames(800) { false }
        weekView!!.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + state!!.hourHeight, 0))
        weekView!!.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + state!!.hourHeight, 0))
        ComposeRun.frames(200) { false }
        assertEquals(listOf(start + 3_600_000, end + 3_600_000), NativeCalls.named("scheduleAssistant.fetchFreeBusyScheduleStatus").last().args.take(2))
        tapOk(assistant.requireView())

        val shown = teams.await<MeetingSchedulerFragment>()
        assertTrue(ComposeRun.frames { shown.meetingSchedulerData.startTimeInMillis == start + 3_600_000 })
        scheduleButton(shown).config[SemanticsActions.OnClick].action!!.invoke()
        ComposeRun.frames(200) { false }
        val scheduled = NativeCalls.named("meetingSchedule.scheduleMeeting").single().args
        assertEquals(listOf(start + 3_600_000, end + 3_600_000), scheduled.subList(1, 3))
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("Kim Lee", "Ana Ruiz"), (scheduled[3] as List<MeetingInvitee>).map { it.displayName })
    }

    /** The schedule assistant: a meeting from 22:00 to 01:00 moved to another day still ends the morning after. */
    @Test
    fun overnightMeetingMovedToAnotherDayKeepsItsLength() {
        val zone = ZoneId.systemDefault()
        val start = LocalDate.of(2026, 5, 5).atTime(22, 0).atZone(zone).toInstant()
        val assistant = ScheduleAssistantViewModel(object : IScheduleAssistantViewModel() {
            override fun register(iCallback: IScheduleAssistantViewModelCallback) {}
            override fun setTimezoneId(p0: String) {}
            override fun fetchFreeBusyScheduleStatus(p0: Long, p1: Long, p2: Long, p3: List<UUID>) {}
        })
        assistant.initialize(zone, emptyList(), start, start.plus(Duration.ofHours(3)))

        val (movedStart, movedEnd) = assistant.getAdjustedMeetingDate(LocalDate.of(2026, 5, 12))
        assertEquals(LocalDate.of(2026, 5, 12).atTime(22, 0).atZone(zone).toInstant(), movedStart)
        assertEquals(Duration.ofHours(3), Duration.between(movedStart, movedEnd))
    }

    private fun busy(name: String, from: Long, to: Long) = ScheduleItem(true).apply {
        displayValue = name; scheduleItemType = ScheduleItemType.InviteesBusy; startTime = from; endTime = to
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
