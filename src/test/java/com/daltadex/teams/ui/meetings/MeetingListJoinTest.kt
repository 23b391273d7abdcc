package com.daltadex.teams.ui.meetings

import android.Manifest
import android.widget.Button
import androidx.lifecycle.Lifecycle
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.InterstitialAudioMenuOption
import com.daltadex.scf.commonhead.models.JoinCallAudioType
import com.daltadex.scf.commonhead.models.JoinCallVideoType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowActivitiesViewModel
import com.daltadex.stubs.ShadowMeetingsViewModel
import com.daltadex.stubs.ShadowRequestJoinMeetingViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.incall.InCallRun
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialFragment
import com.daltadex.teams.util.NavUtils
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * From the Meetings tab: a meeting whose call is on shows Join in its row (the account has the
 * tab's join on); tapping it asks the core to join that call, and once the core has it, the call's
 * pre-join page opens in the right pane; joined again while that page is up, it is kept (not doubled). A tap on
 * the page's Join goes to join the call, asking first for the microphone.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingListJoinTest {
    @After
    fun tearDown() {
        ShadowActivitiesViewModel.reset()
        // Robolectric runs no @Resetter of the project's stand-ins: the next test starts from their defaults here.
        ShadowRequestJoinMeetingViewModel.reset()
        ShadowMeetingsViewModel.days.clear()
        NativeCalls.clear()
        stopKoin()
    }

    @Test
    fun joinInAMeetingsRowOpensItsCallsPreJoinPage() {
        val callId = UUID.randomUUID().toString()
        val (teams, request) = MeetingsTabRun.tapJoin(callId)

        // The core reports the join it was asked for as done.
        ShadowRequestJoinMeetingViewModel.callback!!.onMeetingRequestSuccessNative(request, callId, false)

        val pane = NavUtils.getTeamsNavControllerForRightPane(teams)
        assertTrue(AppRun.idleUntil { pane.currentDestination?.id == R.id.meetingInterstitialFragment })
        assertEquals(callId, pane.currentBackStackEntry?.arguments?.getString("callId"))
        assertTrue(AppRun.idleUntil {
            AppRun.fragments(teams.supportFragmentManager).filterIsInstance<MeetingInterstitialFragment>()
                .singleOrNull { it.isResumed }?.arguments?.getString("callId") == callId
        })

        // Joined again while that call's page is up (the call exists now): the page stays, no second one opens.
        val page = pane.currentBackStackEntry!!.id
        val list = AppRun.fragments(teams.supportFragmentManager).filterIsInstance<MeetingsFragment>().single()
        assertTrue(list.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) // its join helper hears the core
        ShadowRequestJoinMeetingViewModel.callback!!.onMeetingRequestSuccessNative(request, callId, true)
        AppRun.idleUntil { true } // the main looper runs what the report set off
        assertEquals(page, pane.currentBackStackEntry?.id)
        assertEquals(1, pane.currentBackStack.value.count { it.destination.id == R.id.meetingInterstitialFragment })

        ShadowActivitiesViewModel.joinButtonExport = CallButtonExport.CallView
        val join = AppRun.fragments(teams.supportFragmentManager).filterIsInstance<MeetingInterstitialFragment>().single { it.isResumed }
            .requireView().findViewById<Button>(R.id.join_button)!!
        assertEquals(teams.getString(R.string.join_now), join.text.toString())
        InCallRun.tap(join)
        assertTrue(Manifest.permission.RECORD_AUDIO in shadowOf(teams).lastRequestedPermission!!.requestedPermissions)
    }

    /**
     * The pre-join page's core: computer audio is the chosen audio, Join goes to the call, and the join
     * is kept; it answers no call, so the page stays.
     */
    @Implements(className = "com.daltadex.scf.commonhead.viewmodels.ICallingInterstitialPageViewModel", isInAndroidSdk = false)
    class ShadowPageJoin {
        @Implementation
        protected fun getInterstitialAudioSelectionTypeNative() = InterstitialAudioMenuOption.UseComputerForAudio

        @Implementation
        protected fun joinCallButtonExportNative(callId: String, conversationId: String) = CallButtonExport.CallView

        @Implementation
        protected fun joinMeetingNative(audioType: JoinCallAudioType, videoType: JoinCallVideoType, callOrigin: String): String {
            NativeCalls.record("interstitial.joinMeeting", audioType, videoType, callOrigin)
            return ""
        }
    }

    /** With computer audio chosen and the microphone allowed, the page's Join joins with the device's audio. */
    @Test
    @Config(shadows = [ShadowPageJoin::class])
    fun joinWithComputerAudioAndTheMicrophoneJoinsWithTheDevicesAudio() {
        val callId = UUID.randomUUID().toString()
        val (teams, request) = MeetingsTabRun.tapJoin(callId)
        ShadowRequestJoinMeetingViewModel.callback!!.onMeetingRequestSuccessNative(request, callId, false)
        val join = { AppRun.fragments(teams.supportFragmentManager).filterIsInstance<MeetingInterstitialFragment>().singleOrNull { it.isResumed }
            ?.view?.findViewById<Button>(R.id.join_button) }
        assertTrue(AppRun.idleUntil { join()?.text?.toString() == teams.getString(R.string.join_now) })

        shadowOf(teams.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        join()!!.performClick()
        InCallRun.idle()
        assertTrue(AppRun.idleUntil { NativeCalls.named("interstitial.joinMeeting").isNotEmpty() })
        assertEquals(JoinCallAudioType.CurrentDevice, NativeCalls.named("interstitial.joinMeeting").single().args[0])
    }
}
