package com.daltadex.teams.ui.settings

import android.view.View
import android.view.ViewGroup
import android.view.View.MeasureSpec
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.SettingItem
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.stubs.ShadowMobileSettingsViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.ui.settings.draweritems.StandardMenuItem
import com.daltadex.teams.util.NavUtils

/**
 * The way into settings as a signed-in user takes it: the avatar opens the drawer, the drawer's Settings entry
 * opens the hub in the main pane, the hub's section entries open their sections in the right pane, and a
 * section's rows open its pages there.
 */
object SettingsRun {
    /** Starts the app signed in and opens the settings hub from the drawer, the hub listing the sections given. */
    fun openHub(vararg sections: SettingsItemType): TeamsActivity {
        ShadowMobileSettingsViewModel.settingItems += sections.map { SettingItem(true).apply { type = it; title = ShadowMobileSettingsViewModel.words(it) } }
        val teams = AppRun.launch<TeamsActivity>(signedIn = true)
        // the right pane takes the settings graph when the hub opens (the messaging graph the start
        // would give it is left to the messaging tests)
        TestUtils.setUpDualPaneInTests = true
        val avatar = AppRun.views(teams.window.decorView).firstOrNull { it.id == R.id.avatar_view && it.isShown }
        if (avatar != null) check(avatar.performClick()) { "the avatar takes no tap" }
        // at a tablet's width the header hides its avatar: the navigation rail shows it
        else checkNotNull(ComposeRun.nodes(teams.findViewById(R.id.navigation_rail)!!).firstOrNull {
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.any { d -> "avatar" in d } == true
        }) { "no avatar shown" }.config[SemanticsActions.OnClick].action!!.invoke()
        tapEntry(teams.findViewById(R.id.nav_drawer_option_list)!!, SettingsItemType.Settings)
        AppRun.idleUntil { mainPane(teams) is SettingsFragment }
        return teams
    }

    /** Taps the drawer entry of this type (the drawer opened first, scrolled to the entry, as the user does). */
    fun clickDrawerEntry(teams: TeamsActivity, type: SettingsItemType) {
        teams.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(GravityCompat.START)
        tapEntry(teams.findViewById(R.id.nav_drawer_option_list)!!, type)
    }

    /** Taps the entry of this type in the drawer's or the hub's list, scrolled to it. */
    private fun tapEntry(list: RecyclerView, type: SettingsItemType) {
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
        checkNotNull(tapTarget(checkNotNull(row) { "no $type entry" })) { "the $type entry takes no tap" }.performClick()
        AppRun.idleUntil(timeoutMs = 200) { false }
    }

    /** Taps the drawer entry with this description (each entry laid out in turn, as the user scrolls the drawer). */
    fun clickDrawerEntry(teams: TeamsActivity, descriptionRes: Int) {
        teams.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(GravityCompat.START)
        val description = teams.getString(descriptionRes)
        val target = scrollTo(teams.findViewById(R.id.nav_drawer_option_list)!!) { row -> tapTarget(row)?.takeIf { it.contentDescription == description } }
        checkNotNull(target) { "the drawer has no entry '$description'" }.performClick()
        AppRun.idleUntil(timeoutMs = 200) { false }
    }

    /** Taps the row that shows this text on the right pane's open page, or the page given (its list scrolled to the row). */
    fun tapRow(teams: TeamsActivity, text: String, page: Fragment = rightPane(teams)!!) {
        val list = AppRun.views(page.requireView()).filterIsInstance<RecyclerView>().first()
        val target = scrollTo(list) { row -> row.takeIf { text in AppRun.texts(it) }?.let { tapTarget(it) } }
        checkNotNull(target) { "the page shows no row '$text' to tap" }.performClick()
        AppRun.idleUntil(timeoutMs = 200) { false }
    }

    /** Taps the row that shows this text on the right pane's open page, and waits for the page it opens there. */
    fun openRow(teams: TeamsActivity, text: String): Fragment? {
        val before = rightPane(teams)
        tapRow(teams, text)
        AppRun.idleUntil { rightPane(teams).let { it != null && it !== before && it.isResumed } }
        return rightPane(teams)
    }

    /** Lays the list out at each position in turn, as the user scrolls it, until a row gives what [pick] looks for. */
    private fun scrollTo(list: RecyclerView, pick: (View) -> View?): View? {
        var found: View? = null
        AppRun.idleUntil {
            for (position in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(position)
                list.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY))
                list.layout(0, 0, 1000, 2000)
                found = list.findViewHolderForAdapterPosition(position)?.itemView?.let(pick)
                if (found != null) return@idleUntil true
            }
            false
        }
        return found
    }

    private fun tapTarget(view: View): View? {
        if (view.hasOnClickListeners()) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) tapTarget(view.getChildAt(i))?.let { return it }
        return null
    }

    /** Opens a section from its entry in the hub and waits for its screen in the right pane. */
    fun openSection(teams: TeamsActivity, type: SettingsItemType): Fragment? {
        val before = rightPane(teams)
        tapEntry(mainPane(teams)!!.requireView().findViewById(R.id.settings_fragment_list)!!, type)
        val opened = AppRun.idleUntil { rightPane(teams).let { it != null && it !== before && it.isResumed } }
        check(opened) {
            val nav = NavUtils.getTeamsNavControllerForRightPane(teams)
            "no section opened: right pane ${rightPane(teams)} at ${nav.currentDestination} in ${runCatching { nav.graph }.getOrNull()}, " +
                "main pane ${mainPane(teams)}"
        }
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
