package com.daltadex.teams.ui.calls.callpickup

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.daltadex.scf.commonhead.models.CallHistoryInfo
import com.daltadex.scf.commonhead.models.CallPickupButtonInfo
import com.daltadex.scf.commonhead.models.CallPickupInfo
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowCallHistoryViewModel
import com.daltadex.stubs.ShadowCallPickupViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.messages.MessagingRun.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Call pickup: the Calls tab's pickup page offers what the account's pickup allows; a group or line
 * typed there is handed to the core to pick up, and the core's error, when it can't, shows on the page.
 */
@RunWith(RobolectricTestRunner::class)
class CallPickupFragmentTest {
    @After
    fun tearDown() {
        ShadowCallHistoryViewModel.reset()
        ShadowCallPickupViewModel.reset()
        NativeCalls.clear()
        stopKoin()
    }

    @Test
    fun aGroupTypedIsPickedUpAndTheCoresErrorShows() {
        ShadowCallHistoryViewModel.info = CallHistoryInfo(true).apply { showCallPickup = true }
        ShadowCallPickupViewModel.info = CallPickupInfo(true).apply {
            isGroupOrDirectCallPickupSectionShown = true
            groupOrDirectCallPickupLabelTitle = "Pick up a group or a line"
            groupOrDirectCallPickupButtonInfo = CallPickupButtonInfo(true).apply { title = "Pick up"; enable = true }
        }
        ShadowCallPickupViewModel.pickupError = "No call to pick up"
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        AppRun.openCallsTab(teams, teams.getString(R.string.call_pickup))
        val page = teams.await<CallPickupFragment>().requireView()
        assertEquals("Pick up a group or a line", page.findViewById<TextView>(R.id.group_pickup_tag)!!.text.toString())

        page.findViewById<EditText>(R.id.group_pickup_edit_text)!!.setText("2001")
        val pickUp = page.findViewById<View>(R.id.group_pickup_button)!!
        assertTrue(pickUp.isEnabled)
        pickUp.performClick()

        assertEquals(listOf<Any>("2001"), NativeCalls.named("callPickup.groupOrDirectCallPickup").single().args)
        val error = page.findViewById<TextView>(R.id.call_pick_up_error_message)!!
        assertTrue(AppRun.idleUntil { error.visibility == View.VISIBLE && error.text == "No call to pick up" })
    }
}
