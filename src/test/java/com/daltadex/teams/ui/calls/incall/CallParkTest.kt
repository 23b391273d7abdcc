package com.daltadex.teams.ui.calls.incall

import android.view.View
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemDisplayType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSection
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSectionType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSectionsInfo
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowCallListViewModel
import com.daltadex.stubs.ShadowMobileCallControlViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.incall.moremenu.GeneralMoreButtonsFragment
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuBottomSheetFragment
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

        call.fragment.requireView().findViewById<View>(R.id.call_overflow_button)!!.performClick()
        val menu = InCallRun.find<MoreMenuBottomSheetFragment>(call.fragment.childFragmentManager)!!
        var row: View? = null
        AppRun.idleUntil {
            // the sheet's General page laid out as the screen would, so its list puts up its rows
            val general = AppRun.fragments(menu.childFragmentManager).filterIsInstance<GeneralMoreButtonsFragment>().firstOrNull()
            general?.view?.let {
                it.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.AT_MOST))
                it.layout(0, 0, 1000, it.measuredHeight)
            }
            row = general?.view?.findViewById<RecyclerView>(R.id.menu_list)?.findViewHolderForAdapterPosition(0)?.itemView
            row != null
        }
        checkNotNull(row) { "no row shown" }.performClick()

        val chosen = NativeCalls.named("callControl.callControlMenuAction").lastOrNull()?.args?.get(0) as MobileCallControlMenuItem?
        assertEquals(MobileCallControlMoreMenuItemType.Park, chosen?.itemType)
    }
}
