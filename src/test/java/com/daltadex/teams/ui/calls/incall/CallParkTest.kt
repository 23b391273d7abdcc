package com.daltadex.teams.ui.calls.incall

import android.widget.EditText
import com.daltadex.scf.commonhead.models.CallHistoryInfo
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemDisplayType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSection
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSectionType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSectionsInfo
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowCallHistoryViewModel
import com.daltadex.stubs.ShadowCallRetrieveViewModel
import com.daltadex.stubs.ShadowMobileCallControlViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.calls.callretrieve.CallRetrieveFragment
import com.daltadex.teams.ui.messages.MessagingRun.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Call park: Park, which the core lists in the call's more menu, hands that item back to the core;
 * the extension a call is parked on, typed in the Calls tab's retrieve page, opens the call the core retrieves.
 */
@RunWith(RobolectricTestRunner::class)
class CallParkTest {
    @After
    fun tearDown() {
        ShadowCallHistoryViewModel.reset()
        ShadowCallRetrieveViewModel.reset()
        stopKoin()
        ShadowMobileCallControlViewModel.reset()
    }

    @Test
    fun theExtensionOfAParkedCallRetrievesIt() {
        ShadowCallHistoryViewModel.info = CallHistoryInfo(true).apply { showCallRetrieve = true }
        ShadowCallRetrieveViewModel.parkedCalls["3001"] = "call-parked"
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        AppRun.openCallsTab(teams, teams.getString(R.string.call_retrieve))
        val page = teams.await<CallRetrieveFragment>().requireView()
        NativeCalls.clear()

        page.findViewById<EditText>(R.id.extension)!!.setText("3001")
        page.findViewById<android.view.View>(R.id.retrieve_button)!!.performClick()

        assertEquals(listOf<Any>("3001"), NativeCalls.named("callRetrieve.joinCallInfoForRetrieveCall").single().args)
        assertEquals("call-parked", AppRun.nextStartedActivity()?.getStringExtra("callId"))
    }

    @Test
    fun parkFromTheMoreMenuReachesTheCall() {
        val park = MobileCallControlMenuItem(true).apply {
            itemType = MobileCallControlMoreMenuItemType.Park
            displayType = MobileCallControlMoreMenuItemDisplayType.Button
            text = "Park"
        }
        ShadowMobileCallControlViewModel.moreMenu = MobileCallControlMoreMenuSectionsInfo(true).apply {
            sections = listOf(MobileCallControlMoreMenuSection(true).apply {
                type = MobileCallControlMoreMenuSectionType.General
                items = listOf(park)
            })
        }
        val call = InCallRun.openCall()

        InCallRun.tapMoreMenuRow(call)

        val chosen = NativeCalls.named("callControl.callControlMenuAction").lastOrNull()?.args?.get(0) as MobileCallControlMenuItem?
        assertEquals(MobileCallControlMoreMenuItemType.Park, chosen?.itemType)
    }
}
