package com.daltadex.teams.ui.meetings

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.daltadex.scf.commonhead.models.Meeting
import com.daltadex.scf.commonhead.models.MeetingDay
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.scf.commonhead.models.MeetingDetailsContact
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowMeetingDetailsViewModel
import com.daltadex.stubs.ShadowMeetingRoomCardViewModel
import com.daltadex.stubs.ShadowMeetingsViewModel
import com.daltadex.stubs.ShadowSettingsViewModel
import com.daltadex.stubs.ShadowMeetingScheduleViewModel
import com.daltadex.stubs.ShadowSearchViewModel
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.scf.commonhead.models.MeetingRoomCardModel
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.meetings.information.MeetingInformationFragment
import com.daltadex.teams.ui.meetings.information.RoomsListFragment
import com.daltadex.teams.ui.meetings.information.MeetingRoomCardFragment
import com.daltadex.teams.ui.meetings.scheduling.AddRoomFragment
import com.daltadex.teams.ui.settings.ComposeRun
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.ui.meetings.details.MeetingDetailsFragment
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import java.util.UUID
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A meeting tapped in the Meetings tab's list opens its details, for that meeting, with the pages its
 * details have; on the newer details page its rooms open by a finger's tap, and a room searched for by a name that matches none is
 * found nowhere.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingDetailsTest {
    @Before
    fun setUp() {
        NativeCalls.clear()
    }

    @After
    fun tearDown() {
        stopKoin()
        // Robolectric runs no @Resetter of the project's stand-ins: the next test starts from their defaults here.
        ShadowMeetingsViewModel.days.clear()
        ShadowMeetingDetailsViewModel.meetings.clear()
        ShadowMeetingRoomCardViewModel.cards.clear()
        ShadowMeetingScheduleViewModel.reset()
        ShadowSearchViewModel.reset()
        ShadowSettingsViewModel.reset()
    }

    /** The Meetings tab with one meeting the core gives, its row tapped; returns the Teams activity. */
    private fun tapMeeting(meetingId: String): com.daltadex.teams.TeamsActivity {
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
        val (teams, _) = MeetingsTabRun.openMeetingsTab()

        var row: View? = null
        assertTrue(AppRun.idleUntil {
            val list = AppRun.fragments(teams.supportFragmentManager).filterIsInstance<MeetingsFragment>().firstOrNull()
            row = list?.view?.findViewById<RecyclerView>(R.id.meeting_list)?.findViewById(R.id.meeting_item_card)
            row != null
        })
        row!!.performClick()
        return teams
    }

    @Test
    fun tappedMeetingOpensItsDetails() {
        val meetingId = UUID.randomUUID().toString()
        val teams = tapMeeting(meetingId)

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

    @Test
    fun agendaWithoutLinkIsTitledDescription() {
        val teams = tapMeeting(UUID.randomUUID().toString())
        val details = teams.await<MeetingDetailsFragment>()

        // An agenda and no link: the second page, the agenda, is titled Description.
        details.meetingDetailsViewModel.onMeetingDetailsChangedNative(MeetingDetails(true).apply { htmlAgenda = "Quarterly plan" }, true)
        val pages = details.requireView().findViewById<TabLayout>(R.id.meeting_info_tab_layout)!!
        assertTrue(AppRun.idleUntil { pages.tabCount == 2 })
        assertEquals(teams.getString(R.string.meeting_info_tab_description), pages.getTabAt(1)!!.text)
    }

    /**
     * The newer details page, with room forwarding on: the meeting's rooms open as a list; adding a room there,
     * the user searches for a room by name and it is listed by its name; a name that matches no room lists none.
     */
    @Test
    fun meetingRoomsOpenTheirListAndARoomItsCard() {
        ShadowSettingsViewModel.settingsOn += listOf(
            MobileSettingsViewModel.MOBILE_NEW_MDP_ENABLED, MobileSettingsViewModel.ANDROID_FORWARD_ROOM, MobileSettingsViewModel.MOBILE_MEETING_ROOM_INFO_ENABLED,
        )
        val rooms = listOf("Room Oak", "Room Elm").map { name ->
            MeetingDetailsContact(true).apply { isMeetingRoom = true; displayName = name; contactId = UUID.randomUUID() }
        }
        // The meeting's invitees, as the core's scheduler holds them: the two rooms.
        ShadowMeetingScheduleViewModel.meetingInvitees += rooms.map { room ->
            MeetingInvitee(true).apply { isMeetingRoom = true; displayName = room.displayName; contactId = room.contactId }
        }
        // The meeting's details, as the core holds them: the two rooms and a person; a room may be booked for it.
        val meetingId = UUID.randomUUID().toString()
        ShadowMeetingDetailsViewModel.meetings[meetingId] = MeetingDetails(true).apply {
            showBookRoom = true
            participants = rooms + MeetingDetailsContact(true).apply { displayName = "Kim"; contactId = UUID.randomUUID() }
        }
        // The core's card for the second room.
        ShadowMeetingRoomCardViewModel.cards[rooms[1].contactId] = MeetingRoomCardModel(true).apply { contactId = rooms[1].contactId; roomName = "Room Elm" }
        // A room the core's search finds.
        val ash = UUID.randomUUID()
        ShadowSearchViewModel.results[QueryType.MeetingRooms] = listOf(QueryResult(true).apply { primaryResultId = ash; meetingRoomId = ash; primaryDisplayInfo = "Room Ash" })
        val teams = tapMeeting(meetingId)
        val information = teams.await<MeetingInformationFragment>()
        var section: SemanticsNode? = null
        assertTrue(ComposeRun.frames {
            section = ComposeRun.nodes(information.requireView())
                .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "meeting_information_added_room" && SemanticsProperties.ContentDescription in it.config }
            section != null
        })
        // The page slides in over the list as frames are drawn; then a finger's tap at the middle of the rooms' section.
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888))
        repeat(50) { teams.window.decorView.draw(frame); shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) }
        val at = section!!.boundsInWindow
        assertTrue("the rooms' section has no place on the page", at.width > 0 && at.height > 0)
        MessagingRun.tap(information.requireView().rootView, at.center.x, at.center.y)

        // The rooms list shows a row for each of the meeting's two rooms.
        val list = teams.await<RoomsListFragment>()
        val row = { name: String -> ComposeRun.nodes(list.requireView()).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.single()?.startsWith("$name,") == true } }
        assertTrue(ComposeRun.frames { row("Room Oak") != null && row("Room Elm") != null })

        // Adding a room, the user searches for a room the core finds by name: its row shows its name.
        ComposeRun.click(teams.getString(R.string.meeting_scheduler_add_room), list.requireView())
        val addRoom = teams.await<AddRoomFragment>().requireView()
        ComposeRun.type("ash", addRoom)
        assertTrue(ComposeRun.frames { ComposeRun.nodes(addRoom).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.single()?.contains("Room Ash,") == true } })
        // A name that the core finds no room for: the search says none.
        ComposeRun.type("Room Pine", addRoom)
        assertTrue(ComposeRun.frames { ComposeRun.withText(teams.getString(R.string.LS_SearchNoResultMeetingRooms)) != null })
        assertEquals(listOf("Room Pine", listOf(QueryType.MeetingRooms)), NativeCalls.named("search").last().args)

        // Cancelled, back on the list, the second room tapped opens its card, which shows the room the core describes.
        ComposeRun.nodes(addRoom).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.single() == teams.getString(R.string.cancel) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(ComposeRun.frames { list.isResumed && row("Room Elm") != null })
        row("Room Elm")!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(AppRun.idleUntil { "Room Elm" in AppRun.texts(teams.await<MeetingRoomCardFragment>().requireView()) })
    }
}
