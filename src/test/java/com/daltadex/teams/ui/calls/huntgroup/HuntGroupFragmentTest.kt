package com.daltadex.teams.ui.calls.huntgroup

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowHuntGroupViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.settings.SettingsRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 30, hunt groups: the user's switch on the hunt group screen (the drawer's Hunt group entry) signs
 * them in or out in the core.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHuntGroupViewModel::class])
class HuntGroupFragmentTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun switchTogglesHuntGroupSignIn() {
        val activity = AppRun.launch<TeamsActivity>(signedIn = true)
        val host = activity.supportFragmentManager.findFragmentById(R.id.teams_nav_fragment) as NavHostFragment
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        SettingsRun.clickDrawerEntry(activity, SettingsItemType.HuntGroup)
        assertTrue(AppRun.idleUntil { shown() is HuntGroupFragment && shown()!!.view != null })
        NativeCalls.clear()

        shown()!!.requireView().findViewById<View>(R.id.hunt_group_state_toggle)!!.performClick()

        assertEquals(1, NativeCalls.named("huntGroup.toggleHuntGroupLogin").size)
    }
}
