package com.daltadex.teams.ui.calls.callqueues

import android.view.View
import android.view.View.MeasureSpec
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CallCenterAgentACDState
import com.daltadex.scf.commonhead.models.CallCenterAgentACDStateInfo
import com.daltadex.scf.commonhead.models.CallCenterDetail
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowNativeCallQueueViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.settings.SettingsRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.junit.Assert.assertTrue
import org.robolectric.RobolectricTestRunner

/**
 * Call queues: from the drawer's call queues entry, the agent's switch on a queue leaves (or
 * joins) that queue in the core, and the agent's status the core holds opens the statuses it offers, the
 * one chosen handed to the core.
 */
@RunWith(RobolectricTestRunner::class)
class CallQueuesFragmentTest {
    @After
    fun tearDown() {
        ShadowNativeCallQueueViewModel.reset()
        stopKoin()
    }

    @Test
    fun theAgentsStatusOpensTheStatusesAndTheOneChosenReachesTheCore() {
        val unavailable = CallCenterAgentACDStateInfo(true).apply {
            acdState = CallCenterAgentACDState.Unavailable
            acdText = "Unavailable"
            acdSummaryText = "Not taking queue calls"
        }
        ShadowNativeCallQueueViewModel.acdState = unavailable
        ShadowNativeCallQueueViewModel.acdStates += unavailable
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        SettingsRun.clickDrawerEntry(teams, SettingsItemType.CallQueue)
        val host = teams.supportFragmentManager.findFragmentById(R.id.teams_nav_fragment) as NavHostFragment
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        assertTrue(AppRun.idleUntil { (shown() as? CallQueuesFragment)?.view?.findViewById<TextView>(R.id.agentStatus)?.text == "Unavailable" })

        shown()!!.requireView().findViewById<View>(R.id.agentStatus)!!.performClick()
        var row: View? = null
        AppRun.idleUntil {
            val list = (shown() as? CallQueueAgentAcdStatusFragment)?.view?.findViewById<RecyclerView>(R.id.call_queue_agent_acd_status_list)
            list?.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY))
            list?.layout(0, 0, 1000, 2000)
            row = list?.findViewHolderForAdapterPosition(0)?.itemView
            row != null
        }
        assertEquals("Not taking queue calls", checkNotNull(row) { "no status shown" }.findViewById<TextView>(R.id.acd_status_description)!!.text)
        NativeCalls.clear()
        row!!.findViewById<View>(R.id.list_item)!!.performClick()

        assertEquals(listOf<Any>(CallCenterAgentACDState.Unavailable, ""), NativeCalls.named("callQueue.setCallCenterAgentACDState").single().args)
    }

    @Test
    fun switchingAJoinedQueueOffLeavesIt() {
        ShadowNativeCallQueueViewModel.queues.add(CallCenterDetail(true).apply {
            serviceUserId = "queue-30"
            name = "Support"
            available = true
            logOffAllowed = true
        })
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        SettingsRun.clickDrawerEntry(teams, SettingsItemType.CallQueue)
        val host = teams.supportFragmentManager.findFragmentById(R.id.teams_nav_fragment) as NavHostFragment
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        var row: View? = null
        AppRun.idleUntil {
            val list = (shown() as? CallQueuesFragment)?.view?.findViewById<RecyclerView>(R.id.queues_fragment_list)
            list?.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY))
            list?.layout(0, 0, 1000, 2000)
            row = list?.findViewHolderForAdapterPosition(0)?.itemView
            row != null
        }
        NativeCalls.clear()

        checkNotNull(row) { "no row shown" }.performClick()

        assertEquals(listOf<Any>(false, "queue-30"), NativeCalls.named("callQueue.updateCallCenterJoinState").single().args)
    }
}
