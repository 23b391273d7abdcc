package com.daltadex.teams.ui.calls.callhistory

import android.Manifest
import android.view.View
import android.widget.ImageView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.daltadex.scf.commonhead.models.Activity as CallActivity
import com.daltadex.scf.commonhead.models.ActivityType
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowActivitiesViewModel
import com.daltadex.stubs.ShadowCallHistoryViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.messages.MessagingRun.shown
import com.daltadex.teams.ui.settings.ComposeRun
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.UUID
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 26, call history: the Calls tab opens on the recent calls; once the user has seen them and
 * leaves the tab, the core marks the missed calls read. A call tapped there shows its details with the list of
 * its calls on the screen, and their audio Call button (a handset and "Call"), pressed, goes to call back,
 * asking first for the microphone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowCallHistoryViewModel::class])
class CallHistoryFragmentTest {
    @After
    fun tearDown() {
        ShadowCallHistoryViewModel.records.clear()
        ShadowActivitiesViewModel.reset()
        stopKoin()
    }

    @Test
    fun leavingRecentCallsMarksMissedCallsRead() {
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        AppRun.openCallsTab(teams, teams.getString(R.string.recents))
        assertTrue(AppRun.idleUntil { teams.shown<CallHistoryFragment>() != null })
        NativeCalls.clear()

        ComposeRun.click(teams.getString(R.string.messaging))
        assertTrue(AppRun.idleUntil { NativeCalls.named("callHistory.markAllMissedCallAsRead").isNotEmpty() })
    }

    @Test
    @Config(shadows = [ShadowActivitiesViewModel::class])
    fun aTappedCallsDetailsShowItsCallsAndItsAudioCallButtonAsksForTheMicrophone() {
        ShadowCallHistoryViewModel.records += CallHistoryRecord(true).apply {
            callHistoryRecordId = "call-26"
            contactId = UUID.randomUUID().toString()
            primaryDisplayString = "Ann Lee"
            secondaryListDisplayString = "Mobile"
            startTime = 1_700_000_000_000
        }
        ShadowActivitiesViewModel.callActivities += CallActivity(true).apply { type = ActivityType.AudioCall; isEnabled = true }
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        AppRun.openCallsTab(teams, teams.getString(R.string.recents))
        // The row's second line reads as its label, a separator and the call's date and time.
        val secondLine = Regex(" · .+, .+")
        assertTrue(ComposeRun.frames { ComposeRun.nodes(teams.window.decorView).any { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { secondLine.matches(it.text) } == true } })
        ComposeRun.click("Ann Lee")
        val details = teams.await<CallHistoryDetailsFragment>().requireView()

        val calls = details.findViewById<View>(R.id.callHistoryDetailsView)!!
        assertTrue(IntArray(2).also { calls.getLocationInWindow(it) }[1] < calls.rootView.height)
        val call = details.findViewById<ImageView>(R.id.audio_call_button)!!
        assertTrue(AppRun.idleUntil { call.isShown })
        assertNotNull(call.drawable)
        call.performClick()
        assertTrue(Manifest.permission.RECORD_AUDIO in shadowOf(teams).lastRequestedPermission!!.requestedPermissions)
    }
}
