package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.media.projection.MediaProjectionManager
import android.view.View
import androidx.navigation.fragment.findNavController
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowBreakoutJoinableViewModel
import com.daltadex.stubs.ShadowCallListViewModel
import com.daltadex.stubs.ShadowClosedCaptionViewModel
import com.daltadex.stubs.ShadowPSTNCallInViewModel
import com.daltadex.stubs.ShadowShareViewModel
import com.daltadex.stubs.ShadowSimultaneousInterpretationViewModel
import com.daltadex.stubs.ShadowVideoBackgroundViewModel
import com.daltadex.stubs.ShadowWhiteboardPickerViewModel
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.calls.VideoBackgroundFragment
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutJoinableFragment
import com.daltadex.teams.ui.calls.incall.closedcaption.CaptionsAndHighlightsFragment
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallInFragment
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.SimultaneousInterpretationFragment
import com.daltadex.teams.ui.calls.incall.whiteboard.MeetingWhiteboardsFragment
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Jobs 47-53: the meeting's screens that the call view opens (share, whiteboards, breakout sessions,
 * captions, interpretation, audio connection and video background, chat), each bound to this call in the core.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [
        ShadowCallListViewModel::class, ShadowShareViewModel::class, ShadowWhiteboardPickerViewModel::class,
        ShadowBreakoutJoinableViewModel::class, ShadowClosedCaptionViewModel::class,
        ShadowSimultaneousInterpretationViewModel::class, ShadowPSTNCallInViewModel::class,
        ShadowVideoBackgroundViewModel::class,
    ]
)
class InMeetingScreensTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun lastArg(name: String) = NativeCalls.named(name).lastOrNull()?.args?.get(0)

    /** Job 47: Share asks the system to capture the screen for this call. */
    @Test
    fun shareAsksToCaptureTheScreenForTheCall() {
        val call = InCallRun.openCall()
        call.fragment.requireView().findViewById<View>(R.id.call_share_button)!!.performClick()
        assertEquals(call.callId, lastArg("share.initialize"))
        val capture = (call.activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager)
            .createScreenCaptureIntent()
        assertEquals(capture.component, shadowOf(call.activity).nextStartedActivityForResult?.intent?.component)
    }

    /** Job 48: the meeting's whiteboards open for this call. */
    @Test
    fun meetingWhiteboardsOpenForTheCall() {
        val call = InCallRun.openCall()
        val sessionId = UUID.randomUUID().toString()
        call.fragment.findNavController().navigate(
            CallingListFragmentDirections.actionCallingListFragmentToMeetingWhiteboardsFragment(call.callId, "", sessionId)
        )
        InCallRun.find<MeetingWhiteboardsFragment>(call.activity.supportFragmentManager)!!
        assertEquals(UUID.fromString(call.callId), lastArg("whiteboardPicker.initialize"))
    }

    /** Job 49: the joinable breakout sessions open and ask the core for what can be joined. */
    @Test
    fun breakoutSessionsAskWhatCanBeJoined() {
        val call = InCallRun.openCall()
        InCallRun.navigate<BreakoutJoinableFragment>(call, NavigationTo.BreakoutJoinableFragment)
        assertEquals(UUID.fromString(call.callId), lastArg("breakoutJoinable.initialize"))
        assertEquals(1, NativeCalls.named("breakoutJoinable.getJoinableInfo").size)
    }

    /** Job 50: captions open for this call; a meeting without highlights shows only the captions page. */
    @Test
    fun captionsOpenWithoutHighlightsTabWhenTheMeetingHasNone() {
        val call = InCallRun.openCall()
        val captions = InCallRun.navigate<CaptionsAndHighlightsFragment>(call, NavigationTo.CaptionsAndHighlights)
        assertEquals(call.callId, lastArg("captions.initialize"))
        assertEquals(View.GONE, captions.requireView().findViewById<View>(R.id.tab_layout)!!.visibility)
    }

    /** Job 51: interpretation opens for this call. */
    @Test
    fun interpretationOpensForTheCall() {
        val call = InCallRun.openCall()
        InCallRun.navigate<SimultaneousInterpretationFragment>(call, NavigationTo.SimultaneousFragment)
        assertEquals(call.callId, lastArg("interpretation.initialize"))
    }

    /** Job 52: call-in numbers and the video background open for this call. */
    @Test
    fun callInAndVideoBackgroundOpenForTheCall() {
        val call = InCallRun.openCall()
        InCallRun.navigate<PSTNCallInFragment>(call, NavigationTo.PSTNCallInFragment)
        assertEquals(call.callId, lastArg("pstnCallIn.initialize"))
        call.activity.onBackPressedDispatcher.onBackPressed()
        InCallRun.navigate<VideoBackgroundFragment>(call, NavigationTo.VideoBackgroundFragment)
        assertEquals(call.callId, lastArg("videoBackground.initialize"))
    }

    /** Job 53: chat in a meeting the core gives no chat for opens nothing. */
    @Test
    fun chatWithoutAMeetingChatOpensNothing() {
        val call = InCallRun.openCall()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        call.fragment.requireView().findViewById<View>(R.id.in_call_toolbar_chat_container)!!.performClick()
        InCallRun.idle()
        assertTrue(generateSequence { app.nextStartedActivity }.none { it.component?.className == TeamsActivity::class.java.name })
    }
}
