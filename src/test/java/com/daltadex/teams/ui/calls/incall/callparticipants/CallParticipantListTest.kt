package com.daltadex.teams.ui.calls.incall.callparticipants

import android.widget.EditText
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowCallListViewModel
import com.daltadex.stubs.ShadowCallParticipantListViewModel
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.incall.InCallRun
import com.daltadex.teams.ui.calls.incall.NavigationTo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 46: the participants of the meeting open from the call view, and a search there reaches the core. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowCallListViewModel::class, ShadowCallParticipantListViewModel::class])
class CallParticipantListTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun searchingTheParticipantsAsksTheCore() {
        val call = InCallRun.openCall()
        val list = InCallRun.navigate<CallParticipantListFragment>(call, NavigationTo.CallParticipantListFragment)
        assertEquals(call.callId, NativeCalls.named("participants.initialize").lastOrNull()?.args?.get(0))
        list.requireView().findViewById<EditText>(R.id.searchEditText)!!.setText("Ann")
        assertEquals("Ann", NativeCalls.named("participants.search").lastOrNull()?.args?.get(0))
    }
}
