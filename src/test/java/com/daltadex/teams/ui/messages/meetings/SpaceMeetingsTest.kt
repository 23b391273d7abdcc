package com.daltadex.teams.ui.messages.meetings

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ManualMeetingInvite
import com.daltadex.scf.commonhead.models.MeetingContainerDetails
import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.scf.commonhead.models.MessageDetailsActivityType
import com.daltadex.scf.commonhead.models.ParticipantListGroup
import com.daltadex.scf.commonhead.models.ParticipantListItem
import com.daltadex.scf.commonhead.models.ParticipantListItemElement
import com.daltadex.scf.commonhead.models.ParticipantListItemElementType
import com.daltadex.scf.commonhead.models.RecordingDay
import com.daltadex.scf.commonhead.models.SpaceHeaderInfo
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowManualMeetingInviteViewModel
import com.daltadex.stubs.ShadowBrickletsViewModel
import com.daltadex.stubs.ShadowCallParticipantListViewModel
import com.daltadex.stubs.ShadowMeetingContainerDetailsViewModel
import com.daltadex.stubs.ShadowMeetingContentViewModel
import com.daltadex.stubs.ShadowMeetingsViewModel
import com.daltadex.stubs.ShadowMessagesList
import com.daltadex.stubs.ShadowSpaceHeaderViewModel
import com.daltadex.stubs.ShadowSpaceTabActivitiesViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.ui.settings.ComposeRun
import com.daltadex.teams.ui.meetingcontent.MeetingContainerDescriptionFragment
import com.daltadex.teams.ui.meetingcontent.MeetingContainerInformationFragment
import com.daltadex.teams.ui.meetingcontent.MeetingContainerParticipantsFragment
import com.daltadex.teams.ui.meetingcontent.MeetingContainerRecordingsFragment
import com.daltadex.teams.ui.meetingcontent.MeetingContentFragment
import com.daltadex.teams.ui.meetings.MeetingsTabRun
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingsFragment
import com.daltadex.teams.ui.spaceball.ManualMeetingInviteFragment
import com.daltadex.teams.ui.spaceball.ShrunkenHeadsView
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.messages.SpaceMenuRun
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import com.daltadex.teams.ui.messages.recordings.MessagesRecordingsFragment
import com.daltadex.teams.ui.unifiedmeetings.UnifiedSpaceMeetingsUnavailableFragment
import com.google.android.material.tabs.TabLayout
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A space's meetings open from the space, with its meetings and recordings pages; a meeting's
 * content, opened from the space or the Meetings tab's recordings, opens each of its pages at a finger on its tab, showing
 * the meeting's invitees, agenda and information; a meeting's card in the
 * conversation shows its title and state and opens its content at a finger's tap.
 */
@RunWith(RobolectricTestRunner::class)
class SpaceMeetingsTest {
    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
        ShadowMeetingsViewModel.reset()
        ShadowMeetingContentViewModel.reset()
        ShadowSpaceTabActivitiesViewModel.reset()
        ShadowManualMeetingInviteViewModel.reset()
        ShadowMessagesList.reset()
        ShadowBrickletsViewModel.reset()
        ShadowMeetingContainerDetailsViewModel.reset()
        ShadowCallParticipantListViewModel.reset()
        TestUtils.setUpDualPaneInTests = false
    }

    /** Opens a space and takes its menu's Meetings entry. */
    private fun openSpaceMeetings(space: UUID = UUID.randomUUID()): TeamsActivity {
        ShadowSpaceTabActivitiesViewModel.activities += SpaceTabActivity(true).apply {
            type = SpaceTabActivityType.MeetingsList
            text = "Meetings"
            isEnabled = true
        }
        val (teams, conversation) = MessagingRun.openSpace(space)
        SpaceMenuRun.choose(conversation, "Meetings")
        return teams
    }

    @Test
    fun spaceMeetingsOpenWithTheirPages() {
        ShadowMeetingsViewModel.showSpaceMeetingInfo = true
        // The core holds two recorded meetings of the space.
        ShadowMeetingContentViewModel.days += RecordingDay(true).apply {
            date = System.currentTimeMillis()
            meetingContainerInfoVector = arrayListOf("Design review", "Weekly sync").map { title ->
                MeetingContainerInfo(true).apply { containerId = UUID.randomUUID(); backingSpaceId = UUID.randomUUID(); containerTitle = title }
            }
        }
        val teams = openSpaceMeetings()

        val meetings = teams.await<UnifiedSpaceMeetingsFragment>()
        teams.await<UnifiedSpaceMeetingsUnavailableFragment>()

        meetings.requireView().findViewById<TabLayout>(R.id.spaceMeetingsTabs)!!.getTabAt(1)!!.select()
        val recordings = teams.await<MessagesRecordingsFragment>()
        val list = recordings.requireView().findViewById<RecyclerView>(R.id.messagesRecordingListView)!!
        val shown = MessagingRun.shownTexts(list, "Weekly sync")
        assertTrue(shown.containsAll(listOf("Design review", "Weekly sync")))

        // A recorded meeting, tapped, opens its meeting content.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Weekly sync" in AppRun.texts(it) }
        row.performClick()
        val content = teams.await<MeetingContentFragment>()
        assertEquals(ShadowMeetingContentViewModel.days[0].meetingContainerInfoVector[1].containerId,
            content.requireArguments().getSerializable("containerId"))

        // From the space, a finger on each of the meeting's tabs opens its page.
        ShadowSpaceHeaderViewModel.callback!!.onSpaceHeaderInfoChanged(SpaceHeaderInfo(true).apply { title.text = "Weekly sync" })
        openEachTab(teams, ShadowMeetingContentViewModel.days[0].meetingContainerInfoVector[1].containerId)
    }

    @Test
    fun manualMeetingInviteOpensForTheSpace() {
        // Where the core shows no space meeting info, the space's meetings open the manual invite, with the
        // meeting details the core has for the space.
        val space = UUID.randomUUID()
        ShadowManualMeetingInviteViewModel.invites[space.toString()] = ManualMeetingInvite(true).apply {
            success = true; meetingLink = "https://meet.example.com/design"
        }
        val teams = openSpaceMeetings(space)
        val invite = teams.await<ManualMeetingInviteFragment>()

        assertTrue(invite.requireView().findViewById<View>(R.id.shrunkenHeadsView) is ShrunkenHeadsView)
        val link = invite.requireView().findViewById<TextView>(R.id.meetingLink)!!
        AppRun.idleUntil { link.text.isNotEmpty() }
        assertEquals("https://meet.example.com/design", link.text.toString())
    }

    @Test
    fun meetingContentOpensEachOfItsPages() {
        val container = UUID.randomUUID()
        ShadowMeetingContentViewModel.days += RecordingDay(true).apply {
            date = System.currentTimeMillis()
            meetingContainerInfoVector = arrayListOf(
                MeetingContainerInfo(true).apply {
                    containerId = container; backingSpaceId = UUID.randomUUID(); containerTitle = "Design review"; startTime = 2
                },
                MeetingContainerInfo(true).apply {
                    containerId = UUID.randomUUID(); backingSpaceId = UUID.randomUUID(); containerTitle = "Weekly sync"; startTime = 1
                }
            )
        }
        val (teams, tabs) = MeetingsTabRun.openMeetingsTab()
        tabs.requireView().findViewById<TabLayout>(R.id.tabs)!!.getTabAt(1)!!.select()
        val recordings = teams.await<MeetingRecordingsFragment>()
        val list = recordings.requireView().findViewById<RecyclerView>(R.id.meeting_recording_list)!!
        AppRun.idleUntil { list.childCount == 2 }
        assertEquals(2, list.childCount)

        list.getChildAt(0).performClick()
        teams.await<MeetingContentFragment>()
        // The core reports the meeting's header.
        ShadowSpaceHeaderViewModel.callback!!.onSpaceHeaderInfoChanged(SpaceHeaderInfo(true).apply { title.text = "Design review" })

        val containerRecordings = openEachTab(teams, container)
        assertEquals(container, containerRecordings.requireArguments().getSerializable("containerId"))
    }

    /** A finger on the meeting content's row for a tab, found by the title the user reads on it. */
    private fun openTab(teams: TeamsActivity, title: String) {
        val content = teams.await<MeetingContentFragment>()
        val rows = content.requireView().findViewById<RecyclerView>(R.id.meeting_content_recycler_view)!!
        val row = {
            (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { row ->
                row.findViewById<TextView>(R.id.meeting_content_tab_title)?.text?.toString() == title
            }
        }
        AppRun.idleUntil { row() != null }
        MessagingRun.tap(checkNotNull(row()) { "no $title row" })
    }

    /** The texts a page shows, once it shows this one. */
    private fun shownOn(page: Fragment, awaited: String): List<String> {
        val shown = { AppRun.views(page.requireView()).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } }
        AppRun.idleUntil { awaited in shown() }
        return shown()
    }

    /**
     * A finger on each of the meeting content's tabs opens its page, showing the meeting's invitees, agenda and
     * information the core holds; Back returns to the tabs. Answers the last, its recordings.
     */
    private fun openEachTab(teams: TeamsActivity, container: UUID): MeetingContainerRecordingsFragment {
        ShadowCallParticipantListViewModel.invitees[container.toString()] = listOf(ParticipantListGroup().apply {
            participants = listOf(ParticipantListItem().apply {
                mainDisplayElements = listOf(ParticipantListItemElement().apply { elementType = ParticipantListItemElementType.DisplayName; text = "Ann Lee" })
            })
        })
        val agenda = "Walk through the new designs"
        val information = listOf("https://meet.example.com/review", "2345 678 901", "Review1")
        ShadowMeetingContainerDetailsViewModel.details[container.toString()] = MeetingContainerDetails().apply {
            this.agenda = agenda; meetingLink = information[0]
            meetingInformation.meetingNumber = information[1]; meetingInformation.meetingPassword = information[2]
        }
        openTab(teams, "Participants")
        assertTrue("Ann Lee" in shownOn(teams.await<MeetingContainerParticipantsFragment>(), "Ann Lee"))
        back(teams)
        openTab(teams, "Description")
        assertTrue(agenda in shownOn(teams.await<MeetingContainerDescriptionFragment>(), agenda))
        back(teams)
        openTab(teams, "Meeting information")
        assertTrue(shownOn(teams.await<MeetingContainerInformationFragment>(), information[2]).containsAll(information))
        back(teams)
        openTab(teams, "Recordings")
        return teams.await<MeetingContainerRecordingsFragment>()
    }

    private fun back(teams: TeamsActivity) {
        teams.onBackPressedDispatcher.onBackPressed()
        AppRun.idleUntil { MessagingRun.find(teams.supportFragmentManager, MeetingContentFragment::class.java) != null }
    }

    @Test
    fun meetingContentMessagesOpenTheMeetingsChat() {
        val chats = listOf(UUID.randomUUID(), UUID.randomUUID())
        ShadowMeetingContentViewModel.days += RecordingDay(true).apply {
            date = System.currentTimeMillis()
            meetingContainerInfoVector = ArrayList(chats.mapIndexed { i, chat ->
                MeetingContainerInfo(true).apply {
                    containerId = UUID.randomUUID(); backingSpaceId = UUID.randomUUID(); inMeetingChatConversationId = chat
                    containerTitle = "Meeting $i"; startTime = 2L - i
                }
            })
        }
        val (teams, tabs) = MeetingsTabRun.openMeetingsTab()
        tabs.requireView().findViewById<TabLayout>(R.id.tabs)!!.getTabAt(1)!!.select()
        val list = teams.await<MeetingRecordingsFragment>().requireView().findViewById<RecyclerView>(R.id.meeting_recording_list)!!
        AppRun.idleUntil { list.childCount == 2 }
        list.getChildAt(0).performClick()
        teams.await<MeetingContentFragment>()
        ShadowSpaceHeaderViewModel.callback!!.onSpaceHeaderInfoChanged(SpaceHeaderInfo(true).apply { title.text = "Meeting 0" })

        openTab(teams, "Messages")
        assertTrue(AppRun.idleUntil { MessagingRun.find(teams.supportFragmentManager, MessageFragment::class.java)?.conversationId == chats[0] })
    }

    @Test
    fun meetingContentOfAMeetingInProgressOffersJoin() {
        ShadowMeetingContentViewModel.days += RecordingDay(true).apply {
            date = System.currentTimeMillis()
            meetingContainerInfoVector = arrayListOf(MeetingContainerInfo(true).apply {
                containerId = UUID.randomUUID(); backingSpaceId = UUID.randomUUID(); containerTitle = "Meeting 0"
            })
        }
        val (teams, tabs) = MeetingsTabRun.openMeetingsTab()
        tabs.requireView().findViewById<TabLayout>(R.id.tabs)!!.getTabAt(1)!!.select()
        val list = teams.await<MeetingRecordingsFragment>().requireView().findViewById<RecyclerView>(R.id.meeting_recording_list)!!
        AppRun.idleUntil { list.childCount == 1 }
        list.getChildAt(0).performClick()
        val content = teams.await<MeetingContentFragment>()
        // The core reports the meeting in progress: its header offers Join.
        ShadowSpaceHeaderViewModel.callback!!.onSpaceHeaderInfoChanged(SpaceHeaderInfo(true).apply { title.text = "Meeting 0"; showIsMeetingInProgress = true })

        assertTrue(ComposeRun.frames { ComposeRun.withText(teams.getString(R.string.LS_Join), content.requireView()) != null })
    }

    @Test
    fun aMeetingsCardInTheConversationOpensItsContentAtAFingersTap() {
        val space = UUID.randomUUID()
        val container = UUID.randomUUID()
        ShadowMessagesList.rows[space] = listOf(MessagingRun.message("").apply {
            messageDetails.messageActivityType = MessageDetailsActivityType.OngoingMeetingContent
            messageDetails.meetingContainerInfo.containerId = container
            messageDetails.meetingContainerInfo.backingSpaceId = UUID.randomUUID()
            messageDetails.meetingContainerInfo.containerTitle = "Design review"
        })
        val (teams, conversation) = MessagingRun.openSpace(space)
        val list = conversation.binding.messageList
        assertTrue(MessagingRun.shownTexts(list, "Design review").containsAll(listOf("Design review", teams.getString(R.string.LS_InProgress))))

        MessagingRun.tap(AppRun.views(list).first { it.id == R.id.meetingContentCardLayout })

        assertEquals(container, teams.await<MeetingContentFragment>().requireArguments().getSerializable("containerId"))
    }
}
