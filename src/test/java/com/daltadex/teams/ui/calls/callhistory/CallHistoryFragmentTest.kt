package com.daltadex.teams.ui.calls.callhistory

import android.Manifest
import android.view.View
import android.widget.ImageView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Activity as CallActivity
import com.daltadex.scf.commonhead.models.ActivityType
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.CallHistoryDetails
import com.daltadex.scf.commonhead.models.CallHistoryInfo
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.ConsecutiveCallRecord
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowActivitiesViewModel
import com.daltadex.stubs.ShadowCallHistoryDetailsViewModel
import com.daltadex.stubs.ShadowCallHistoryViewModel
import com.daltadex.stubs.ShadowCallListViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.ui.calls.callpickup.CallPickupFragment
import com.daltadex.teams.ui.calls.incall.InCallRun
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.messages.MessagingRun.shown
import com.daltadex.teams.ui.settings.ComposeRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.UUID
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Call history: the Calls tab opens on the recent calls; once the user has seen them and
 * leaves the tab, the core marks the missed calls read. A call tapped there shows its details with the list of
 * its calls on the screen, and their audio Call button (a handset and "Call"), pressed, goes to call back,
 * asking first for the microphone; with it allowed, the core calls the number and the call view opens; the
 * details' Message opens the record's conversation. A call's handset in the list calls it back. With the
 * account's call pickup the Calls tab opens its pickup page.
 */
@RunWith(RobolectricTestRunner::class)
class CallHistoryFragmentTest {
    @After
    fun tearDown() {
        ShadowCallHistoryViewModel.reset()
        ShadowCallHistoryDetailsViewModel.reset()
        ShadowCallListViewModel.reset()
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

    private val record = CallHistoryRecord(true).apply {
        callHistoryRecordId = "call-26"
        contactId = UUID.randomUUID().toString()
        conversationId = UUID.randomUUID().toString()
        primaryDisplayString = "Ann Lee"
        callbackNumber = "+15550126"
        secondaryListDisplayString = "Mobile"
        startTime = 1_700_000_000_000
    }

    /** Opens the record's details from the recent calls, its call buttons offered (ShadowActivitiesViewModel). */
    private fun openDetails(): Pair<TeamsActivity, View> {
        ShadowCallHistoryViewModel.records += record
        ShadowActivitiesViewModel.callActivities += CallActivity(true).apply { type = ActivityType.AudioCall; isEnabled = true }
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        AppRun.openCallsTab(teams, teams.getString(R.string.recents))
        // The row's second line reads as its label, a separator and the call's date and time.
        val secondLine = Regex(" · .+, .+")
        assertTrue(ComposeRun.frames { ComposeRun.nodes(teams.window.decorView).any { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { secondLine.matches(it.text) } == true } })
        ComposeRun.click("Ann Lee")
        return teams to teams.await<CallHistoryDetailsFragment>().requireView()
    }

    @Test
    fun aTappedCallsDetailsShowItsCallsAndItsAudioCallButtonAsksForTheMicrophone() {
        ShadowCallHistoryDetailsViewModel.details["call-26"] = CallHistoryDetails(true).apply {
            record = this@CallHistoryFragmentTest.record
            consecutiveCalls = mutableListOf(ConsecutiveCallRecord(true), ConsecutiveCallRecord(true))
            messageButton = Button(true).apply { isHidden = false }
        }
        val (teams, details) = openDetails()

        val calls = details.findViewById<RecyclerView>(R.id.callHistoryDetailsView)!!
        assertTrue(IntArray(2).also { calls.getLocationInWindow(it) }[1] < calls.rootView.height)
        // the calls under their date's header
        assertTrue(AppRun.idleUntil { calls.adapter?.itemCount == 3 })
        val call = details.findViewById<ImageView>(R.id.audio_call_button)!!
        assertTrue(AppRun.idleUntil { call.isShown })
        assertNotNull(call.drawable)
        call.performClick()
        assertTrue(Manifest.permission.RECORD_AUDIO in shadowOf(teams).lastRequestedPermission!!.requestedPermissions)

        // Message, which the core shows for the record, opens the record's conversation.
        assertTrue(details.findViewById<View>(R.id.sendMessageContainer)!!.isShown)
        ComposeRun.nodes(details.findViewById(R.id.sendMessage)!!).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(UUID.fromString(record.conversationId), teams.await<MessageFragment>().conversationId)
    }

    @Test
    fun withTheMicrophoneAllowedTheDetailsCallCallsTheNumberAndOpensTheCallView() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionRequest.VIDEO_CALL.permissionList)
        val (_, details) = openDetails()
        val call = details.findViewById<ImageView>(R.id.audio_call_button)!!
        assertTrue(AppRun.idleUntil { call.isShown })
        // (the details lie in the right pane, which the host, drawing nothing, never slides over the list)
        call.performClick()

        assertEquals(listOf<Any>(record.callbackNumber, true), NativeCalls.named("callActions.call").single().args)
        assertEquals(record.callbackNumber, ShadowCallListViewModel.titles[InCallRun.startedCallView().callId])
    }

    @Test
    fun aCallsHandsetCallsItBackAndOpensItsCallView() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionRequest.VIDEO_CALL.permissionList)
        ShadowCallHistoryViewModel.records += record
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        AppRun.openCallsTab(teams, teams.getString(R.string.recents))
        val handset = { ComposeRun.nodes(teams.window.decorView).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "item_call_button" } }
        assertTrue(ComposeRun.frames { handset() != null })
        handset()!!.config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(listOf<Any>("call-26", true), NativeCalls.named("callHistory.callBack").single().args)
        assertEquals("Ann Lee", ShadowCallListViewModel.titles[InCallRun.startedCallView().callId])
    }

    @Test
    fun theAccountsCallPickupOpensItsPageInTheCallsTab() {
        ShadowCallHistoryViewModel.info = CallHistoryInfo(true).apply { showCallPickup = true }
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        AppRun.openCallsTab(teams, teams.getString(R.string.call_pickup))
        assertTrue(AppRun.idleUntil { teams.shown<CallPickupFragment>() != null })
    }
}
