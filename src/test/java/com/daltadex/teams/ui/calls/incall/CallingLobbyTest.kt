package com.daltadex.teams.ui.calls.incall

import android.widget.ImageButton
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.stubs.NativeCalls
import com.daltadex.teams.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** A meeting that waits in the lobby shows the lobby, and a tap on its leave button (a handset) ends the wait in the core. */
@RunWith(RobolectricTestRunner::class)
class CallingLobbyTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun leavingTheLobbyEndsTheWait() {
        val call = InCallRun.openCall()
        val lobby = InCallRun.navigate<CallingLobbyFragment>(call, NavigationTo.CallingLobbyFragment)
        assertEquals(call.callId, NativeCalls.named("lobby.initialize").lastOrNull()?.args?.get(0))
        val leave = lobby.requireView().findViewById<ImageButton>(R.id.call_end_button)!!
        assertNotNull(leave.drawable)
        InCallRun.tap(leave)
        assertEquals(EndCallButtonOptions.EndCall, NativeCalls.named("lobby.endCallAction").lastOrNull()?.args?.get(0))
    }
}
