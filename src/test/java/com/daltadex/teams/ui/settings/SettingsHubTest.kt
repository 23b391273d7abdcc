package com.daltadex.teams.ui.settings

import com.daltadex.scf.commonhead.models.GeneralPreferenceItemType
import com.daltadex.scf.commonhead.models.GeneralPreferenceSection
import com.daltadex.scf.commonhead.models.MobileThemeTypes
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.scf.commonhead.models.ThemeOption
import com.daltadex.stubs.ShadowMobileSettingsViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.scf.commonhead.models.NavigationTabType
import android.graphics.Color
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.daltadex.teams.util.UIUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.settings.draweritems.StandardMenuItem

/**
 * The drawer's Settings opens the hub, and its General section, from the rows the core gives it (a switch row's
 * switch beside its words),
 * the appearance screen (listing the core's themes) and the landing-tab screen; the landing tab chosen is kept in the user's settings and shown chosen
 * when the screen opens again.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsHubTest {
    @After
    fun tearDown() {
        SettingsRun.done()
        ShadowMobileSettingsViewModel.reset()
        stopKoin()
    }

    @Test
    fun hubOpensGeneralAndTheLandingTabChosenIsKept() {
        ShadowMobileSettingsViewModel.sections[GeneralPreferenceSection::class.java] = listOf(
            GeneralPreferenceItemType.Theme to "Appearance", GeneralPreferenceItemType.LandingScreen to "Landing screen",
            GeneralPreferenceItemType.OpenWebLinks to "Open web links in the app"
        ).map { (type, name) -> GeneralPreferenceSection(true).apply { preferenceItemType = type; title = name; isVisible = true } }
        val teams = SettingsRun.openHub(SettingsItemType.General)
        assertTrue(SettingsRun.mainPane(teams) is SettingsFragment)

        assertTrue(SettingsRun.openSection(teams, SettingsItemType.General) is GeneralSettingsFragment)
        // a switch row's switch stands beside its words, at the row's end
        val general = SettingsRun.rightPane(teams)!!.requireView()
        AppRun.idleUntil { AppRun.views(general).any { it.id == R.id.switch_button && it.width > 0 } }
        val switch = AppRun.views(general).first { it.id == R.id.switch_button }
        val (row, words) = (switch.parent as android.view.View).let { it to it.findViewById<android.view.View>(R.id.name)!! }
        val at = { view: android.view.View -> IntArray(2).also(view::getLocationOnScreen) }
        assertTrue(at(switch)[0] >= at(words)[0] + words.width && at(switch)[0] + switch.width == at(row)[0] + row.width - row.paddingEnd)
        assertTrue(at(switch)[1] < at(words)[1] + words.height && at(words)[1] < at(switch)[1] + switch.height)
        ShadowMobileSettingsViewModel.sections[ThemeOption::class.java] = listOf(MobileThemeTypes.Light to "Light", MobileThemeTypes.Dark to "Dark")
            .map { (type, title) -> ThemeOption(true).apply { themeType = type; name = title } }
        val appearance = SettingsRun.openRow(teams, "Appearance")
        assertTrue(appearance is AppearanceSettingsFragment)
        // each theme is a thumbnail described by its name
        val themes = { AppRun.views(appearance!!.requireView()).mapNotNull { it.contentDescription?.toString()?.substringBefore(' ') } }
        assertTrue(AppRun.idleUntil { themes().containsAll(listOf("Light", "Dark")) })
        // and shows its name beside it
        assertTrue(AppRun.texts(appearance!!.requireView()).containsAll(listOf("Light", "Dark")))

        SettingsRun.openSection(teams, SettingsItemType.General)
        var landing = SettingsRun.openRow(teams, "Landing screen")!!
        ComposeRun.click(teams.getString(R.string.calls), landing.requireView())
        assertEquals(NavigationTabType.Calls.name, GlobalContext.get().get<SettingsViewModel>().defaultTab)

        SettingsRun.openSection(teams, SettingsItemType.General)
        landing = SettingsRun.openRow(teams, "Landing screen")!!
        assertTrue(ComposeRun.isSelected(teams.getString(R.string.calls), landing.requireView()))

        // the toolbar title reads light on the dark theme's bar and, once Light is chosen (the screen made anew), dark on the light bar
        val title = { AppRun.views(AppRun.windows().last()).filterIsInstance<TextView>().first { it.text == teams.getString(R.string.settings) && it.parent is Toolbar } }
        assertTrue(Color.luminance(title().currentTextColor) > 0.8f)
        SettingsRun.openSection(teams, SettingsItemType.General)
        SettingsRun.tapRow(teams, "Light", SettingsRun.openRow(teams, "Appearance")!!)
        assertTrue(AppRun.idleUntil { !UIUtils.isInDarkMode(title().context) && Color.luminance(title().currentTextColor) < 0.2f })
    }

    /** With no sections given, the drawer's Settings opens a hub listing the sections, and General opens its page; the drawer leads with the avatar and ends with Sign out. */
    @Test
    fun theHubListsTheSectionsTheDrawerLeavesOut() {
        val teams = SettingsRun.openHub()
        val entries = { list: RecyclerView -> (list.adapter as SettingsDrawerAdapter).currentList.mapNotNull { (it as? StandardMenuItem)?.settingItem } }
        val sections = entries(SettingsRun.mainPane(teams)!!.requireView().findViewById(R.id.settings_fragment_list)!!)
        assertEquals(listOf("General", "Notifications", "Audio", "Video", "Messaging", "Meetings", "Calls", "Privacy", "Devices",
            "Calendar", "Developer options"), sections.map { it.title })
        val drawer = entries(teams.findViewById(R.id.nav_drawer_option_list)!!)
        assertTrue(drawer.none { drawn -> sections.any { it.type == drawn.type } })
        assertEquals(SettingsItemType.Avatar to SettingsItemType.SignOut, drawer.first().type to drawer.last().type)
        assertTrue(SettingsRun.openSection(teams, SettingsItemType.General) is GeneralSettingsFragment)
    }

    /** At a tablet's width the hub stands beside the right pane, where a finger tap on a section opens it. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun atTabletWidthASectionOpensBesideTheHub() {
        TestUtils.setUpDualPaneInTests = true
        val teams = SettingsRun.openHub(SettingsItemType.General)
        val hub = SettingsRun.mainPane(teams)!!.requireView()
        MessagingRun.tap(hub.findViewById<RecyclerView>(R.id.settings_fragment_list)!!.getChildAt(0))
        assertTrue(AppRun.idleUntil { SettingsRun.rightPane(teams) is GeneralSettingsFragment })

        val at = { view: android.view.View -> IntArray(2).also(view::getLocationOnScreen)[0] }
        val page = SettingsRun.rightPane(teams)!!.requireView()
        assertTrue(page.isShown && at(page) >= at(hub) + hub.width && at(page) + page.width <= hub.rootView.width)
    }
}
