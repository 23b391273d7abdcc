package com.daltadex.teams.ui.messages

import android.view.View
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.CallAssociationButton
import com.daltadex.scf.commonhead.models.CallAssociationButtonType
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.scf.commonhead.models.TransferNotification
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowCallListViewModel
import com.daltadex.stubs.ShadowCallViewModel
import com.daltadex.stubs.ShadowNotificationViewModel
import com.daltadex.stubs.ShadowTransferCallViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.incall.HoldCallFragment
import com.daltadex.teams.ui.calls.incall.InCallRun
import com.daltadex.teams.ui.settings.ComposeRun
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A call on hold while another is ongoing offers to complete the transfer; the transfer completed at
 * the core shows in the main screen's transfer banner, one row above the page.
 */
@RunWith(RobolectricTestRunner::class)
class TransferBannerTest {
    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
        ShadowCallListViewModel.reset()
        ShadowCallViewModel.reset()
        ShadowNotificationViewModel.reset()
        ShadowTransferCallViewModel.reset()
    }

    @Test
    fun aHeldCallsTransferCompletesAtTheCoreAndTheBannerShowsIt() {
        // The core holds the call the user consulted from, on hold, and the consult call, ongoing.
        ShadowCallListViewModel.calls += UUID.randomUUID().toString()
        ShadowCallViewModel.callInfo = CallInfo(true).apply {
            isOnHold = true
            resumeButton = Button(true).apply { isHidden = false }
            callAssociationButton = CallAssociationButton(true).apply {
                isHidden = false
                associationType = CallAssociationButtonType.Transfer
            }
        }
        val call = InCallRun.openCall()
        val hold = checkNotNull(InCallRun.find<HoldCallFragment>(call.activity.supportFragmentManager)) { "the held call's page did not come up" }

        ComposeRun.click(hold.getString(R.string.LS_Transfer), hold.requireView())
        assertEquals(1, NativeCalls.named("transfer.completePendingConsultFirstTransfer").size)

        // What the main screen lays out while the banner shows (its 1.6 s pass before the test looks again): the banner's
        // height and bottom, the top and height of the page beneath it.
        val banner = AppRun.windows().mapNotNull { it.findViewById<CompleteTransferBannerView>(R.id.complete_transfer_banner) }.single()
        val pane = banner.parent as View
        val page = pane.findViewById<View>(R.id.teams_nav_fragment)!!
        var whileShown: List<Int>? = null
        banner.viewTreeObserver.addOnGlobalLayoutListener {
            if (banner.findViewById<View>(R.id.composeContent)!!.visibility == View.VISIBLE) whileShown = listOf(banner.height, banner.bottom, page.top, page.height)
        }

        // The core reports the transfer done.
        ShadowNotificationViewModel.callback!!.onTransferNotificationArrivedNative(Notification(true).apply {
            transferNotification = TransferNotification(true).apply { success = true; body = "Call transferred" }
        })
        assertTrue(ComposeRun.frames { ComposeRun.withText("Call transferred", banner) != null })

        // It takes one row at the top; the page stays laid out and in view beneath it.
        val (height, bottom, pageTop, pageHeight) = checkNotNull(whileShown) { "the main screen was not laid out while the banner showed" }
        assertTrue("the banner is ${height}px high", height in 1..(64 * banner.resources.displayMetrics.density).toInt())
        assertTrue("the page is ${pageHeight}px high at ${pageTop}px", pageTop >= bottom && pageHeight > pane.height / 2)
    }
}
