package com.daltadex.teams.ui.calls.incall.callparticipants

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ChangeEntireListReason
import com.daltadex.scf.commonhead.models.LobbyAlertNotification
import com.daltadex.scf.commonhead.models.LobbyParticipantItemElement
import com.daltadex.scf.commonhead.models.LobbyParticipantItemElementType
import com.daltadex.scf.commonhead.models.LobbyParticipantListGroup
import com.daltadex.scf.commonhead.models.LobbyParticipantListGroupType
import com.daltadex.scf.commonhead.models.LobbyParticipantListItem
import com.daltadex.scf.commonhead.models.LobbyParticipantListItemsChange
import com.daltadex.scf.commonhead.models.ParticipantListEntryStatus
import com.daltadex.scf.commonhead.models.ParticipantListGroup
import com.daltadex.scf.commonhead.models.ParticipantListGroupType
import com.daltadex.scf.commonhead.models.ParticipantListItem
import com.daltadex.scf.commonhead.models.ParticipantListItemElement
import com.daltadex.scf.commonhead.models.ParticipantListItemElementType
import com.daltadex.scf.commonhead.models.ParticipantListItemType
import com.daltadex.scf.commonhead.models.ParticipantListViewInfo
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowCallParticipantListViewModel
import com.daltadex.stubs.ShadowLobbyParticipantListViewModel
import com.daltadex.scf.commonhead.viewmodels.IParticipantListEntryViewModelCallback
import com.daltadex.teams.AppRun
import com.daltadex.teams.FingerTap
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.incall.InCallRun
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutJoinableFragment
import com.daltadex.teams.ui.calls.incall.callparticipants.lobbyparticipants.LobbyParticipantListFragment
import com.daltadex.teams.ui.settings.ComposeRun
import com.daltadex.teams.ui.messages.MessagingRun
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The participants of the meeting open from the call view's toolbar, and a search there (opened by a tap
 * on the search line) reaches the core.
 */
@RunWith(RobolectricTestRunner::class)
class CallParticipantListTest {
    @After
    fun tearDown() {
        stopKoin()
        ShadowLobbyParticipantListViewModel.reset()
    }

    /** What the user taps in the call view's toolbar to see who is in the meeting. */
    private fun openParticipants(call: InCallRun.OpenCall): CallParticipantListFragment {
        call.fragment.requireView().findViewById<View>(R.id.in_call_toolbar_participant_container)!!.performClick()
        return checkNotNull(InCallRun.find<CallParticipantListFragment>(call.activity.supportFragmentManager)) { "the participants did not come up" }
    }

    /** A participant the core lists, shown by name. */
    private fun participant(name: String) = ParticipantListItem().apply {
        itemType = ParticipantListItemType.Participant
        contactId = name
        mainDisplayElements = listOf(ParticipantListItemElement().apply {
            elementType = ParticipantListItemElementType.DisplayName
            text = name
        })
    }

    /** The participants page opens from the call view's toolbar, and the participants the core gives are drawn by name. */
    @Test
    fun theParticipantsTheCoreGivesAreDrawn() {
        val call = InCallRun.openCall()
        val list = openParticipants(call)
        val names = listOf("Ann Lee", "Bo Chen")
        ShadowCallParticipantListViewModel.callbacks[call.callId]!!.onEntireListChangedNative(
            mutableListOf(ParticipantListGroup().apply {
                participants = names.map(::participant)
            }),
            ChangeEntireListReason.values()[0]
        )
        val rows = list.requireView().findViewById<RecyclerView>(R.id.participantList)!!
        MessagingRun.shownTexts(rows, "Bo Chen")
        val shown = (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView>(R.id.displayName)?.text?.toString() }
        assertEquals(names, shown)
    }

    /** The participants of a meeting split into groups (breakout sessions) are drawn under each group's name. */
    @Test
    fun theParticipantsAreDrawnUnderTheirGroups() {
        val call = InCallRun.openCall()
        val list = openParticipants(call)
        val groups = listOf(ParticipantListGroupType.InMeeting to "Breakout session 1", ParticipantListGroupType.NotInMeeting to "Breakout session 2")
        ShadowCallParticipantListViewModel.callbacks[call.callId]!!.onEntireListChangedNative(
            groups.zip(listOf("Ann Lee", "Bo Chen")).map { (group, name) ->
                ParticipantListGroup().apply { groupType = group.first; groupHeader.groupName = group.second; participants = listOf(participant(name)) }
            }.toMutableList(),
            ChangeEntireListReason.values()[0]
        )
        val rows = list.requireView().findViewById<RecyclerView>(R.id.participantList)!!
        assertTrue(MessagingRun.shownTexts(rows, "Bo Chen").containsAll(listOf("Breakout session 1", "Ann Lee", "Breakout session 2", "Bo Chen")))
    }

    @Test
    fun searchingTheParticipantsAsksTheCore() {
        val call = InCallRun.openCall()
        val list = openParticipants(call)
        assertEquals(call.callId, NativeCalls.named("participants.initialize").lastOrNull()?.args?.get(0))
        // The core offers search: a tap on the search line opens the search field in its place.
        ShadowCallParticipantListViewModel.callbacks[call.callId]!!.onParticipantListViewInfoChangedNative(
            ParticipantListViewInfo(true).apply { searchParcitipantButton = Button(true).apply { isHidden = false } })
        val preview = list.requireView().findViewById<View>(R.id.searchPreview)!!
        assertTrue(AppRun.idleUntil { preview.isShown })
        InCallRun.tap(preview)
        assertFalse(preview.isShown)
        list.requireView().findViewById<EditText>(R.id.searchEditText)!!.setText("Ann")
        assertEquals("Ann", NativeCalls.named("participants.search").lastOrNull()?.args?.get(0))
    }

    /** The breakout sessions button the core shows on the participants page opens the sessions to join. */
    @Test
    fun allSessionsOpenTheJoinableSessions() {
        val call = InCallRun.openCall()
        val list = openParticipants(call)
        (ShadowCallParticipantListViewModel.callbacks[call.callId] as IParticipantListEntryViewModelCallback).onEntryStatusChanged(
            call.callId, ParticipantListEntryStatus().apply { showEntryView = true; showClickAllSessionsButon = true; allSessionsbuttonLabel = "All sessions" })
        ComposeRun.click("All sessions", list.requireView())
        val sessions = checkNotNull(InCallRun.find<BreakoutJoinableFragment>(call.activity.supportFragmentManager)) { "no sessions" }
        assertEquals(call.callId, sessions.callId)
    }

    /**
     * The lobby notice on the participants page opens the people waiting in the lobby; one of them, chosen by a
     * finger on their row, is admitted by a finger on Admit.
     */
    @Test
    fun lobbyNoticeOpensTheLobbyList() {
        val ann = UUID.randomUUID()
        ShadowLobbyParticipantListViewModel.groups += LobbyParticipantListGroup(true).apply {
            groupType = LobbyParticipantListGroupType.Internal
            participants = listOf(ann to "Ann Lee", UUID.randomUUID() to "Bo Chen").map { (id, name) ->
                LobbyParticipantListItem(true).apply {
                    contactId = id
                    sortValue = name
                    mainDisplayElements = listOf(LobbyParticipantItemElement(true).apply { elementType = LobbyParticipantItemElementType.DisplayName; text = name })
                }
            }.toMutableList()
        }
        val call = InCallRun.openCall()
        val list = openParticipants(call)
        ShadowCallParticipantListViewModel.callbacks[call.callId]!!.onLobbyListItemsArrived(LobbyAlertNotification().apply { isEmpty = false; title = "2 waiting" })
        InCallRun.idle()
        list.requireView().findViewById<View>(R.id.lobbyNotification)!!.performClick()
        val lobby = checkNotNull(InCallRun.find<LobbyParticipantListFragment>(call.activity.supportFragmentManager)) { "no lobby list" }.requireView()

        val rows = lobby.findViewById<RecyclerView>(R.id.participants_list)!!
        assertTrue(AppRun.idleUntil { rows.childCount == 3 })
        FingerTap.tap((0 until rows.childCount).map(rows::getChildAt).first { "Ann Lee" in AppRun.texts(it) })
        FingerTap.tap(lobby.findViewById(R.id.admit_button)!!)
        assertEquals(listOf(listOf(ann)), NativeCalls.named("lobbyList.admit").single().args)
    }

    /** People who come into the lobby one right after the other while its list is open are all listed. */
    @Test
    fun peopleJoiningTheLobbyInQuickSuccessionAreAllListed() {
        fun waiting(name: String) = LobbyParticipantListItem(true).apply {
            contactId = UUID.randomUUID()
            sortValue = name
            mainDisplayElements = listOf(LobbyParticipantItemElement(true).apply { elementType = LobbyParticipantItemElementType.DisplayName; text = name })
        }
        ShadowLobbyParticipantListViewModel.groups += LobbyParticipantListGroup(true).apply {
            groupType = LobbyParticipantListGroupType.Internal
            participants = mutableListOf(waiting("Ann Lee"))
        }
        val call = InCallRun.openCall()
        val list = openParticipants(call)
        ShadowCallParticipantListViewModel.callbacks[call.callId]!!.onLobbyListItemsArrived(LobbyAlertNotification().apply { isEmpty = false; title = "1 waiting" })
        InCallRun.idle()
        list.requireView().findViewById<View>(R.id.lobbyNotification)!!.performClick()
        val lobby = checkNotNull(InCallRun.find<LobbyParticipantListFragment>(call.activity.supportFragmentManager)) { "no lobby list" }.requireView()
        val rows = lobby.findViewById<RecyclerView>(R.id.participants_list)!!
        assertTrue(AppRun.idleUntil { rows.childCount == 2 })
        listOf("Bo Chen", "Cy Park").forEach { name ->
            ShadowLobbyParticipantListViewModel.callback.onLobbyListItemsAdded(listOf(LobbyParticipantListItemsChange().apply {
                groupType = LobbyParticipantListGroupType.Internal
                participants = listOf(waiting(name))
            }))
        }
        assertTrue(AppRun.idleUntil { rows.childCount == 4 })
        val shown = (0 until rows.childCount).flatMap { AppRun.texts(rows.getChildAt(it)) }
        assertTrue(shown.containsAll(listOf("Ann Lee", "Bo Chen", "Cy Park")))
    }
}
