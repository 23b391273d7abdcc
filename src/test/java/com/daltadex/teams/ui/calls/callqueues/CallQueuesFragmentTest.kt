package com.daltadex.teams.ui.calls.callqueues

import android.view.View
import android.view.View.MeasureSpec
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 30, call queues: from the drawer's call queues entry, the agent's switch on a queue leaves (or
 * joins) that queue in the core.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeCallQueueViewModel::class])
class CallQueuesFragmentTest {
    @After
    fun tearDown() {
        stopKoin()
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
