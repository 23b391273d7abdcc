package com.daltadex.teams.ui.calls.incall

import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemDisplayType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSection
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSectionType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSectionsInfo
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowCallListViewModel
import com.daltadex.stubs.ShadowMobileCallControlViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 30, call park: Park, which the core lists in the call's more menu, hands that item back to the core.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowCallListViewModel::class, ShadowMobileCallControlViewModel::class])
class CallParkTest {
    @After
    fun tearDown() {
        stopKoin()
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
