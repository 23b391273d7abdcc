package com.daltadex.teams.ui.calls.huntgroup

import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.commonhead.models.HuntGroupInfo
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

/**
 * Hunt groups: the hunt group screen (the drawer's Hunt group entry) shows the user's hunt group and
 * their sign-in to it as the core holds them, and the user's switch there signs them in or out in the core.
 */
@RunWith(RobolectricTestRunner::class)
class HuntGroupFragmentTest {
    @After
    fun tearDown() {
        ShadowHuntGroupViewModel.reset()
        stopKoin()
    }

    @Test
    fun switchTogglesHuntGroupSignIn() {
        ShadowHuntGroupViewModel.info = HuntGroupInfo(true).apply { toggleCellTitle = "Sales hunt group" }
        ShadowHuntGroupViewModel.signedIn = true
        val activity = AppRun.launch<TeamsActivity>(signedIn = true)
        val host = activity.supportFragmentManager.findFragmentById(R.id.teams_nav_fragment) as NavHostFragment
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        SettingsRun.clickDrawerEntry(activity, SettingsItemType.HuntGroup)
        // The drawer's Hunt group row keeps a gap between its icon and its label.
        val row = AppRun.views(activity.findViewById(R.id.nav_drawer_option_list)!!).first { it.contentDescription == "Hunt group" }
        assertTrue(row.findViewById<View>(R.id.settingLabel)!!.left > row.findViewById<View>(R.id.settingImage)!!.right)
        assertTrue(AppRun.idleUntil { shown() is HuntGroupFragment && shown()!!.view != null })
        NativeCalls.clear()
        val toggle = shown()!!.requireView().findViewById<CompoundButton>(R.id.hunt_group_state_toggle)!!
        assertTrue(AppRun.idleUntil { toggle.text == "Sales hunt group" && toggle.isChecked })

        toggle.performClick()

        assertEquals(1, NativeCalls.named("huntGroup.toggleHuntGroupLogin").size)
    }
}
