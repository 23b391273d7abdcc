package com.daltadex.teams.ui.meetings

import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.MeetingContainerDetailsRecording
import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.scf.commonhead.models.MeetingContainerInfoButtonAction
import com.daltadex.scf.commonhead.models.MeetingContainerInfoButtonActionType
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryResultType
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.scf.commonhead.models.Recording
import com.daltadex.scf.commonhead.models.RecordingActivity
import com.daltadex.scf.commonhead.models.RecordingActivityType
import com.daltadex.scf.commonhead.models.RecordingDay
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.stubs.ShadowBrickletsViewModel
import com.daltadex.stubs.ShadowMeetingContainerDetailsViewModel
import com.daltadex.stubs.ShadowMeetingContentViewModel
import com.daltadex.stubs.ShadowMeetingsViewModel
import com.daltadex.stubs.ShadowMessagesList
import com.daltadex.stubs.ShadowSearchViewModel
import com.daltadex.stubs.ShadowSpaceTabActivitiesViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.FingerTap
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu
import com.daltadex.teams.ui.meetingcontent.MeetingContainerRecordingsFragment
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingsFragment
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.messages.MessagingRun.shown
import com.daltadex.teams.ui.messages.SpaceMenuRun
import com.daltadex.teams.ui.messages.meetings.UnifiedSpaceMeetingsFragment
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import com.daltadex.teams.ui.messages.recordings.MessagesRecordingsFragment
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerToSpaceFragment
import com.daltadex.teams.ui.spaces.CreateSpaceFragment
import com.daltadex.teams.ui.settings.ComposeRun
import com.daltadex.teams.util.NavUtils
import com.google.android.material.tabs.TabLayout
import java.util.Date
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The Meetings tab's recordings page lists the recorded meetings the core holds, and a
 * meeting with several recordings opens its recordings in the right pane, each with its title and details;
 * a recorded meeting shared to a new space or to one the user picks opens that space with the
 * meeting in its messages; the share's new-space button opens the create-space page from a space's recordings too.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingRecordingsTest {
    @After
    fun tearDown() {
        stopKoin()
        ShadowMeetingContainerDetailsViewModel.recordings.clear()
        ShadowMeetingContentViewModel.reset()
        ShadowSearchViewModel.reset()
        ShadowMessagesList.reset()
        ShadowMeetingsViewModel.reset()
        ShadowSpaceTabActivitiesViewModel.reset()
        ShadowBrickletsViewModel.reset()
    }

    /** The core holds these recorded meetings, of today, with Share on their menu. */
    private fun holds(vararg meetings: MeetingContainerInfo) {
        ShadowMeetingContentViewModel.activities += RecordingActivity(true).apply { type = RecordingActivityType.Share; title = "Share"; isEnabled = true }
        ShadowMeetingContentViewModel.days += RecordingDay(true).apply { date = System.currentTimeMillis(); meetingContainerInfoVector = meetings.toMutableList() }
    }

    /** Long-presses the list's row of this meeting and takes Share: the forward page. */
    private fun share(teams: TeamsActivity, list: RecyclerView, title: String): ForwardRecordingContainerToSpaceFragment {
        MessagingRun.shownTexts(list, title)
        (0 until list.childCount).map(list::getChildAt).first { title in AppRun.texts(it) }.performLongClick()
        SpaceMenuRun.pick("Share")
        return teams.await<ForwardRecordingContainerToSpaceFragment>()
    }

    private fun recorded(title: String, start: Long, recordings: Int) = MeetingContainerInfo(true).apply {
        containerId = UUID.randomUUID()
        backingSpaceId = UUID.randomUUID()
        containerTitle = title
        startTime = start
        this.recordings = (1..recordings).map { Recording(true).apply { recordingId = UUID.randomUUID().toString() } }
        actions = listOf(MeetingContainerInfoButtonAction(true).apply {
            actionType = MeetingContainerInfoButtonActionType.Recordings
            buttonInfo = Button(true).apply { text = "$recordings recordings" }
        })
    }

    @Test
    fun meetingWithSeveralRecordingsOpensItsRecordingsInTheRightPane() {
        val now = System.currentTimeMillis()
        val planning = recorded("Planning", now - 7_200_000, 2)
        holds(planning, recorded("Review", now - 3_600_000, 3))
        ShadowMeetingContainerDetailsViewModel.recordings[planning.containerId.toString()] = listOf(
            MeetingContainerDetailsRecording(true).apply { recordingId = "r1"; titleSection = "Planning-Kickoff"; durationSeconds = 1_800; publishTime = now - 7_000_000 },
            MeetingContainerDetailsRecording(true).apply { recordingId = "r2"; titleSection = "Planning-Wrap-up"; durationSeconds = 2_700; publishTime = now - 5_000_000 }
        )
        val (teams, tabs) = MeetingsTabRun.openMeetingsTab()
        val tabRow = tabs.requireView().findViewById<TabLayout>(R.id.tabs)!!
        tabRow.getTabAt(tabRow.tabCount - 1)!!.view.performClick()
        var page: MeetingRecordingsFragment? = null
        assertTrue(AppRun.idleUntil {
            page = AppRun.fragments(tabs.childFragmentManager).filterIsInstance<MeetingRecordingsFragment>().firstOrNull { it.isResumed }
            page?.view?.let { AppRun.texts(it).containsAll(listOf("Planning", "Review")) } == true
        })

        ComposeRun.click("2 recordings", within = page!!.requireView())

        val pane = NavUtils.getTeamsNavControllerForRightPane(teams)
        assertTrue(AppRun.idleUntil { pane.currentDestination?.id == R.id.meetingContainerRecordingsFragment })
        var texts = emptyList<String>()
        assertTrue(AppRun.idleUntil {
            texts = AppRun.fragments(teams.supportFragmentManager).filterIsInstance<MeetingContainerRecordingsFragment>()
                .singleOrNull { it.isResumed }?.view?.let { AppRun.texts(it) }.orEmpty()
            texts.contains("Planning") && texts.any { "Wrap-up" in it }
        })
        assertEquals("Planning", pane.currentBackStackEntry?.arguments?.getString("meetingTitle"))
        // Each row shows its title's two halves and its date and duration.
        assertTrue(texts.toString(), texts.any { "Planning" in it && "Kickoff" in it })
        val date = DateFormat.getDateFormat(teams).format(Date(now - 5_000_000))
        assertTrue(texts.toString(), texts.any { "30 min" in it } && texts.any { date in it && "45 min" in it })

        // Long-press Review's row → Share → the forward page's new-space button → name it → create.
        val list = page!!.requireView().findViewById<RecyclerView>(R.id.meeting_recording_list)!!
        val forward = share(teams, list, "Review")
        val fab = forward.requireView().findViewById<FloatingActionMenu>(R.id.share_recording_new_space_fab)!!
        fab.getChildAt(fab.childCount - 1).performClick()
        val create = teams.await<CreateSpaceFragment>()
        ComposeRun.type("Review notes", create.requireView())
        val button = create.requireView().findViewById<View>(R.id.createSpaceButton)!!
        assertTrue(AppRun.idleUntil { button.isEnabled })
        button.performClick()
        // The new space opens with its title, the shared recording's meeting in its messages.
        val space = teams.await<MessageFragment>()
        assertTrue(AppRun.texts(space.binding.messageList).toString(), AppRun.idleUntil { "Review" in AppRun.texts(space.binding.messageList).joinToString() })
        assertTrue(AppRun.texts(space.requireView()).contains("Review notes"))
    }

    @Test
    fun recordingSharedToAPickedSpaceIsInItsMessages() {
        holds(recorded("Review", System.currentTimeMillis(), 1))
        val design = UUID.randomUUID()
        ShadowSearchViewModel.results[QueryType.Spaces] = listOf(
            QueryResult(true).apply { conversationId = design; primaryDisplayInfo = "Design team"; queryResultType = QueryResultType.RoomName })
        val (teams, tabs) = MeetingsTabRun.openMeetingsTab()
        val tabRow = tabs.requireView().findViewById<TabLayout>(R.id.tabs)!!
        MessagingRun.tap(tabRow.getTabAt(tabRow.tabCount - 1)!!.view)
        val list = teams.await<MeetingRecordingsFragment>().requireView().findViewById<RecyclerView>(R.id.meeting_recording_list)!!
        val forward = share(teams, list, "Review")

        ComposeRun.type("Design", forward.requireView())
        val spaces = forward.requireView().requireViewById<RecyclerView>(R.id.search_list)
        MessagingRun.shownTexts(spaces, "Design team")
        MessagingRun.tap((0 until spaces.childCount).map(spaces::getChildAt).first { "Design team" in AppRun.texts(it) })
        var done: View? = null
        assertTrue(AppRun.idleUntil { done = AppRun.windows().flatMap { AppRun.views(it) }.firstOrNull { it.id == R.id.done_share_recording && it.isShown }; done != null })
        FingerTap.tap(done!!)

        // The picked space opens, the shared recording's meeting in its messages.
        assertTrue(AppRun.idleUntil { teams.shown<MessageFragment>()?.conversationId == design })
        val messages = teams.await<MessageFragment>().binding.messageList
        assertTrue(AppRun.texts(messages).toString(), AppRun.idleUntil { "Review" in AppRun.texts(messages).joinToString() })
    }

    @Test
    fun newSpaceButtonOpensTheCreateSpacePageFromASpacesRecordings() {
        holds(recorded("Weekly sync", System.currentTimeMillis(), 1))
        ShadowMeetingsViewModel.showSpaceMeetingInfo = true
        ShadowSpaceTabActivitiesViewModel.activities += SpaceTabActivity(true).apply { type = SpaceTabActivityType.MeetingsList; text = "Meetings"; isEnabled = true }
        val (teams, conversation) = MessagingRun.openSpace(UUID.randomUUID())
        SpaceMenuRun.choose(conversation, "Meetings")
        MessagingRun.tap(teams.await<UnifiedSpaceMeetingsFragment>().requireView().findViewById<TabLayout>(R.id.spaceMeetingsTabs)!!.getTabAt(1)!!.view)
        val list = teams.await<MessagesRecordingsFragment>().requireView().findViewById<RecyclerView>(R.id.messagesRecordingListView)!!
        val forward = share(teams, list, "Weekly sync")

        val description = teams.getString(R.string.share_recording_new_space_button)
        val button = AppRun.views(forward.requireView()).single { it.contentDescription == description } as ImageView
        assertTrue(button.drawable != null) // the button draws its icon
        MessagingRun.tap(button)

        val create = teams.await<CreateSpaceFragment>()
        assertTrue(AppRun.texts(create.requireView()).toString(), AppRun.texts(create.requireView()).contains(teams.getString(R.string.create_space_button_label)))
    }
}
