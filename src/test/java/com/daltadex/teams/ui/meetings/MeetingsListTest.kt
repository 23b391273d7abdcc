package com.daltadex.teams.ui.meetings

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Meeting
import com.daltadex.scf.commonhead.models.MeetingDay
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.scf.commonhead.viewmodels.IUserGuidanceViewModelCallback
import com.daltadex.stubs.ShadowMeetingsViewModel
import com.daltadex.stubs.ShadowMobileSettingsViewModel
import com.daltadex.stubs.ShadowSettingsViewModel
import com.daltadex.stubs.NativeCalls
import com.daltadex.teams.AppRun
import com.daltadex.teams.FingerTap
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.ui.localcalendars.LocalCalendarSettingsFragment
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.settings.ComposeRun
import com.daltadex.teams.ui.settings.SettingsRun
import com.daltadex.teams.meetingsweek.ViewState
import com.daltadex.teams.meetingsweek.WeekView
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingsFragment
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.getColorFromAttr
import com.google.android.material.tabs.TabLayout
import java.util.Calendar
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The Meetings tab lays out the meetings the core hands back, today's in the list (each row's title
 * above its time; one that ends before it starts is left out), and the week view puts them at their day and
 * hour, its day labels each in its own column and its text in the app's sp and theme colours; the calendar
 * settings ask for the calendar by a finger on their permission button. At a tablet's width the list stands
 * once, beside the right pane, which waits for a meeting to be opened.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingsListTest {
    @After
    fun tearDown() {
        SettingsRun.done()
        ShadowMeetingsViewModel.reset()
        NativeCalls.clear()
        ShadowMobileSettingsViewModel.reset()
        ShadowSettingsViewModel.settingsOn.clear()
        // The settings (which keep the week view a test turned to) outlive the test: the next one starts on the list.
        GlobalContext.getOrNull()?.get<Settings>()?.isWeekView = false
        stopKoin()
        ShadowMeetingsViewModel.reset()
    }

    @Test
    fun connectCalendarOpensTheCalendarSettings() {
        // The first visit, with no calendar connected and no meetings, shows the connect page.
        ShadowSettingsViewModel.settingsOn += MobileSettingsViewModel.MOBILE_MEETINGS_TAB_FTE_ENABLED
        val teams = MeetingsTabRun.openMeetingsTab().first
        teams.await<MeetingsConnectCalendarFragment>()
        assertTrue(ComposeRun.frames { ComposeRun.withText("Connect your calendar") != null })
        ComposeRun.click(teams.getString(R.string.meeting_connect_calendar_button))
        val asked = shadowOf(teams).lastRequestedPermission!!
        teams.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))

        assertTrue(teams.await<LocalCalendarSettingsFragment>().requireView().findViewById<View>(R.id.meetings_calendar_selector_recyclerview) != null)
    }

    @Test
    fun hubCalendarOpensTheCalendarSettingsWhichAskForTheCalendar() {
        val teams = SettingsRun.openHub(SettingsItemType.Calendar)

        val settings = SettingsRun.openSection(teams, SettingsItemType.Calendar)
        assertTrue(settings is LocalCalendarSettingsFragment)
        // The app may not read the calendar yet: a finger on the page's button (once the page has slid in) asks for it.
        val ask = settings!!.requireView().findViewById<Button>(R.id.calendar_permission_request_button)!!
        assertTrue(AppRun.idleUntil { ask.isShown })
        assertEquals(teams.getString(R.string.meeting_connect_calendar_button), ask.text.toString())
        MessagingRun.tap(ask)
        assertTrue(Manifest.permission.READ_CALENDAR in shadowOf(teams).lastRequestedPermission!!.requestedPermissions)
    }

    private fun meeting(subject: String, startHour: Int, endHour: Int) = Meeting(true).apply {
        meetingId = UUID.randomUUID().toString()
        this.subject = subject
        meetingStartTime = today(startHour)
        meetingEndTime = today(endHour)
    }

    private fun today(hour: Int) = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun meetingsTabListsTodaysMeetingsAndTheWeekViewPlacesThemByHour() {
        ShadowMeetingsViewModel.days += MeetingDay(true).apply {
            date = today(0)
            isToday = true
            meetings = mutableListOf(meeting("Planning", 1, 3), meeting("Review", 2, 4), meeting("Ends before it starts", 5, 4))
        }
        val teams = MeetingsTabRun.openMeetingsTab().first
        // The core has no first-run landing for the tab; its calendar holds the meetings, so the tab keeps the list.
        answerNoLanding()
        var titles = emptyList<CharSequence>()
        AppRun.idleUntil {
            val list = AppRun.fragments(teams.supportFragmentManager).filterIsInstance<MeetingsFragment>().firstOrNull()
            val rows = list?.view?.findViewById<RecyclerView>(R.id.meeting_list)?.let(AppRun::views) ?: emptyList()
            titles = rows.filter { it.id == R.id.meeting_hub_list_item_title }.map { (it as TextView).text }
            titles.size == 2
        }
        assertEquals(listOf("Planning", "Review"), titles.map { it.toString() })
        // Each row's title stands above its time, not on it.
        val row = AppRun.views(AppRun.fragments(teams.supportFragmentManager).filterIsInstance<MeetingsFragment>().first().requireView())
            .first { it.id == R.id.meeting_item_card }
        assertTrue(row.findViewById<View>(R.id.meeting_hub_list_item_title)!!.bottom <= row.findViewById<View>(R.id.meeting_hub_list_item_time)!!.top)

        val (weekView, state) = openWeekView(teams, 2)
        val chips = state.eventChips.map { Triple(it.event.title.toString(), it.bounds.left, it.bounds.top) }
        // Each meeting starts at its hour in today's column, the two overlapping ones side by side.
        val (left, dayWidth) = state.calendarGridBounds.left to state.dayWidth
        assertEquals(
            listOf(Triple("Planning", left, state.yForMinutes(60f)), Triple("Review", left + dayWidth / 2, state.yForMinutes(120f))),
            chips
        )
        assertReadable(weekView, state)
    }

    /** The list's toggle turns it to the week view, drawn (as the screen would) once it holds [meetings] meetings. */
    private fun openWeekView(teams: TeamsActivity, meetings: Int): Pair<WeekView, ViewState> {
        val list = AppRun.fragments(teams.supportFragmentManager).filterIsInstance<MeetingsFragment>().first()
        list.requireView().findViewById<View>(R.id.meetings_toolbar_content)!!.findViewById<View>(R.id.week_view)!!.performClick()
        var shown: Pair<WeekView, ViewState>? = null
        AppRun.idleUntil {
            val week = AppRun.fragments(teams.supportFragmentManager).filterIsInstance<MeetingsWeekViewFragment>().firstOrNull()
            val weekView = week?.view?.let(AppRun::views)?.filterIsInstance<WeekView>()?.firstOrNull() ?: return@idleUntil false
            // The screen draws the view; here the test draws it.
            weekView.draw(Canvas(Bitmap.createBitmap(weekView.width.coerceAtLeast(1), weekView.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
            val state = WeekView::class.java.getDeclaredField("viewState").apply { isAccessible = true }.get(weekView) as ViewState
            shown = weekView to state
            state.eventChips.size == meetings
        }
        return shown!!
    }

    /** Each day's label fits its own column of the header, days and hours are in the app's 12sp, on the theme's page. */
    private fun assertReadable(weekView: WeekView, state: ViewState) {
        val paint = Paint().apply { textSize = state.headerTextSize.toFloat() }
        val column = state.calendarGridBounds.width() / state.headerDays.size
        val labels = state.headerDays.map(state.dateFormatter)
        assertTrue("$labels in ${column}px columns", labels.all { paint.measureText(it) < column })
        val sp12 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, weekView.resources.displayMetrics).toInt()
        assertEquals(listOf(sp12, sp12), listOf(state.headerTextSize, state.timeColumnTextSize))
        val screen = Bitmap.createBitmap(weekView.width, weekView.height, Bitmap.Config.ARGB_8888).also { weekView.draw(Canvas(it)) }
        assertEquals(weekView.context.getColorFromAttr(R.attr.teams_background), screen.getPixel(1, weekView.height - 1))
        assertEquals(weekView.context.getColorFromAttr(R.attr.theme_text_secondary_normal), state.timeColumnTextColor)
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-night")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun atATabletsWidthTheListStandsOnceBesideTheEmptyRightPane() {
        ShadowMeetingsViewModel.days += MeetingDay(true).apply {
            date = today(0)
            isToday = true
            meetings = mutableListOf(meeting("Planning", 1, 3))
        }
        val teams = MeetingsTabRun.openMeetingsTab().first
        val lists = { AppRun.fragments(teams.supportFragmentManager).filterIsInstance<MeetingsFragment>() }
        val titles = { lists().flatMap { it.view?.findViewById<RecyclerView>(R.id.meeting_list)?.let(AppRun::views) ?: emptyList() }
            .filter { it.id == R.id.meeting_hub_list_item_title }.map { (it as TextView).text.toString() } }
        val pane = NavUtils.getTeamsNavControllerForRightPane(teams)
        AppRun.idleUntil { titles().isNotEmpty() && pane.graph.id == R.id.nav_meetings }

        assertEquals(listOf("Planning"), titles())
        assertEquals(1, lists().size)
        assertEquals(R.id.teamsLogoScreenFragment, pane.currentDestination?.id)
        // Its week view reads too, in the dark theme.
        openWeekView(teams, 1).let { (weekView, state) -> assertReadable(weekView, state) }
    }

    @Test
    fun meetingContentTabTakesAFingerTap() {
        val (teams, tabs) = MeetingsTabRun.openMeetingsTab()

        FingerTap.tap(tabs.requireView().findViewById<TabLayout>(R.id.tabs)!!.getTabAt(1)!!.view)

        teams.await<MeetingRecordingsFragment>()
    }

    /** Answers the tab's ask for its first-run landing as a core that has none for it. */
    private fun answerNoLanding() {
        val landing = { NativeCalls.named("userGuidance.showGuidance").lastOrNull { it.args[0] == UserGuidanceLandingType.MeetingLanding } }
        AppRun.idleUntil { landing() != null }
        (landing()!!.args[1] as IUserGuidanceViewModelCallback).onLandingEventNotApplicable()
    }

    @Test
    fun meetingsTabWithoutTheCalendarServiceSaysMeetingsCantBeShown() {
        // The account's calendar service is not available.
        ShadowMeetingsViewModel.calendarServiceAvailable = false
        NativeCalls.clear()
        val teams = MeetingsTabRun.openMeetingsTab().first
        // The core has no first-run landing for the tab.
        answerNoLanding()

        val page = teams.await<MeetingsEmptyFragment>().requireView()
        assertTrue(AppRun.views(page).any { it is TextView && it.isShown && it.text == teams.getString(R.string.empty_meetings_header) })
        assertTrue(AppRun.views(page).any { it is TextView && it.isShown && it.text.toString() == "Your scheduled meetings show up here." })
    }
}
