package com.daltadex.teams.ui.settings

import android.view.View
import android.view.ViewGroup
import android.view.View.MeasureSpec
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.ui.settings.draweritems.StandardMenuItem
import com.daltadex.teams.util.NavUtils

/**
 * The way into settings as a signed-in user takes it: the drawer's Settings entry opens the hub in the main
 * pane, and the drawer's section entries open their sections in the right pane.
 */
object SettingsRun {
    /** Starts the app signed in and opens the settings hub from the drawer. */
    fun openHub(): TeamsActivity {
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        // the right pane takes the settings graph when the hub opens (the messaging graph the start
        // would give it is left to the messaging tests)
        TestUtils.setUpDualPaneInTests = true
        clickDrawerEntry(teams, SettingsItemType.Settings)
        AppRun.idleUntil { mainPane(teams) is SettingsFragment }
        return teams
    }

    /** Taps the drawer entry of this type (the drawer opened first, scrolled to the entry, as the user does). */
    fun clickDrawerEntry(teams: TeamsActivity, type: SettingsItemType) {
        teams.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(GravityCompat.START)
        val list = teams.findViewById<RecyclerView>(R.id.nav_drawer_option_list)!!
        var row: View? = null
        AppRun.idleUntil {
            val entries = (list.adapter as SettingsDrawerAdapter).currentList
            val position = entries.indexOfFirst { (it as? StandardMenuItem)?.settingItem?.type == type }
            if (position >= 0) {
                list.scrollToPosition(position)
                list.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY))
                list.layout(0, 0, 1000, 2000)
                row = list.findViewHolderForAdapterPosition(position)?.itemView
            }
            row != null
        }
        checkNotNull(tapTarget(checkNotNull(row) { "the drawer has no $type entry" })) { "the drawer's $type entry takes no tap" }.performClick()
        AppRun.idleUntil(timeoutMs = 200) { false }
    }

    /** Taps the drawer entry with this description (each entry laid out in turn, as the user scrolls the drawer). */
    fun clickDrawerEntry(teams: TeamsActivity, descriptionRes: Int) {
        teams.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(GravityCompat.START)
        val list = teams.findViewById<RecyclerView>(R.id.nav_drawer_option_list)!!
        val description = teams.getString(descriptionRes)
        var target: View? = null
        AppRun.idleUntil {
            for (position in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(position)
                list.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY))
                list.layout(0, 0, 1000, 2000)
                target = list.findViewHolderForAdapterPosition(position)?.itemView?.let { tapTarget(it) }
                    ?.takeIf { it.contentDescription == description }
                if (target != null) return@idleUntil true
            }
            false
        }
        checkNotNull(target) { "the drawer has no entry '$description'" }.performClick()
        AppRun.idleUntil(timeoutMs = 200) { false }
    }

    private fun tapTarget(view: View): View? {
        if (view.hasOnClickListeners()) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) tapTarget(view.getChildAt(i))?.let { return it }
        return null
    }

    /** Opens a section from its drawer entry and waits for its screen in the right pane. */
    fun openSection(teams: TeamsActivity, type: SettingsItemType): Fragment? {
        val before = rightPane(teams)
        clickDrawerEntry(teams, type)
        val opened = AppRun.idleUntil { rightPane(teams).let { it != null && it !== before && it.isResumed } }
        check(opened) {
            val nav = NavUtils.getTeamsNavControllerForRightPane(teams)
            "no section opened: right pane ${rightPane(teams)} at ${nav.currentDestination} in ${runCatching { nav.graph }.getOrNull()}, " +
                "main pane ${mainPane(teams)}"
        }
        return rightPane(teams)
    }

    /** Follows one of the right pane's own actions, as a row of the open section does. */
    fun follow(teams: TeamsActivity, actionId: Int): Fragment? {
        val before = rightPane(teams)
        NavUtils.getTeamsNavControllerForRightPane(teams).navigate(actionId)
        AppRun.idleUntil { rightPane(teams).let { it != null && it !== before && it.isResumed } }
        return rightPane(teams)
    }

    fun mainPane(teams: TeamsActivity): Fragment? = shown(teams, R.id.teams_nav_fragment)

    fun rightPane(teams: TeamsActivity): Fragment? = shown(teams, R.id.teams_nav_fragment_dual_pane)

    private fun shown(teams: TeamsActivity, hostId: Int): Fragment? =
        (teams.supportFragmentManager.findFragmentById(hostId) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    fun done() {
        TestUtils.setUpDualPaneInTests = false
    }
}
