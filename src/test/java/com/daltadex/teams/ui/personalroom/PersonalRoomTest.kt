package com.daltadex.teams.ui.personalroom

import android.view.View
import com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowPersonalRoomViewModel
import com.daltadex.teams.FingerTap
import com.daltadex.teams.R
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.meetings.MeetingsTabRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.settings.ComposeRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The Meetings tab asks the core for the user's own room and shows it, with its host PIN. */
@RunWith(RobolectricTestRunner::class)
class PersonalRoomTest {
    @After
    fun tearDown() {
        NativeCalls.clear()
        stopKoin()
        ShadowPersonalRoomViewModel.reset()
    }

    @Test
    fun ownRoomOpensFromTheMeetingsTab() {
        val (teams, tabs) = MeetingsTabRun.openMeetingsTab()
        val self = GlobalContext.get().get<AvatarViewModel>().selfContactId
        assertEquals(listOf(listOf(self)), NativeCalls.named("personalRoom.fetchPersonalRoomInfoByContacts").first().args)

        // The core holds the user's room and reports it, and the host PIN.
        val link = "https://site.example/meet/me"
        ShadowPersonalRoomViewModel.details = PersonalRoomMeetingDetails(true).apply {
            isPersonalRoomSetup = true
            webExMeetingLink = link
            showWebExMeetingLink = true
        }
        tabs.personalRoomViewModel.onPersonalRoomInfoFetchedNative(self)
        tabs.personalRoomViewModel.onGetPersonalRoomHostPinResultNative(true, "4321", "")
        ComposeRun.frames(200) { false }

        tabs.requireView().findViewById<View>(R.id.view_pmr_info_menu_item)!!.performClick()
        val info = teams.await<PersonalRoomInfoFragment>()
        assertEquals("4321", info.args.pin)
        info.personalRoomViewModel.onPersonalRoomInfoFetchedNative(self)
        assertTrue(ComposeRun.frames { ComposeRun.withText(link, info.requireView()) != null })
    }

    @Test
    fun ownRoomInfoOpensTheGlobalCallInNumbers() {
        val (teams, tabs) = MeetingsTabRun.openMeetingsTab()
        val self = GlobalContext.get().get<AvatarViewModel>().selfContactId
        // The core holds the user's room, with its page of call-in numbers.
        val numbers = "https://site.example/numbers"
        ShadowPersonalRoomViewModel.details = PersonalRoomMeetingDetails(true).apply {
            isPersonalRoomSetup = true
            globalCallInNumbersUrl = numbers
            showGlobalCallInNumbersUrl = true
        }
        tabs.personalRoomViewModel.onPersonalRoomInfoFetchedNative(self)
        tabs.personalRoomViewModel.onGetPersonalRoomHostPinResultNative(true, "4321", "")
        ComposeRun.frames(200) { false }
        tabs.requireView().findViewById<View>(R.id.view_pmr_info_menu_item)!!.performClick()
        val info = teams.await<PersonalRoomInfoFragment>()
        info.personalRoomViewModel.onPersonalRoomInfoFetchedNative(self)
        ComposeRun.frames { ComposeRun.withText(teams.getString(R.string.pmr_global_call_in_numbers), info.requireView()) != null }
        ComposeRun.click(teams.getString(R.string.pmr_global_call_in_numbers), info.requireView())

        assertEquals(numbers, GlobalCallInNumbersFragmentArgs.fromBundle(teams.await<GlobalCallInNumbersFragment>().requireArguments()).pmrNumbersUrl)
    }

    /** On a phone a finger opens the tab's meeting menu (its button has the menu's icon) and its View personal room item. */
    @Test
    fun ownRoomOpensByFingerFromTheMeetingsMenu() {
        val (teams, tabs) = MeetingsTabRun.openMeetingsTab()
        ShadowPersonalRoomViewModel.details = PersonalRoomMeetingDetails(true).apply { isPersonalRoomSetup = true }
        tabs.personalRoomViewModel.onPersonalRoomInfoFetchedNative(GlobalContext.get().get<AvatarViewModel>().selfContactId)
        tabs.personalRoomViewModel.onGetPersonalRoomHostPinResultNative(true, "4321", "")
        ComposeRun.frames(200) { false }

        FingerTap.pick(tabs.requireView().findViewById<FloatingActionMenu>(R.id.fab_menu)!!, R.id.view_pmr_info_menu_item)
        teams.await<PersonalRoomInfoFragment>()
    }
}
