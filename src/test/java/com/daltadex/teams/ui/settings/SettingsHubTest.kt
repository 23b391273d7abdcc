package com.daltadex.teams.ui.settings

import com.daltadex.scf.commonhead.models.GeneralPreferenceItemType
import com.daltadex.scf.commonhead.models.GeneralPreferenceSection
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.stubs.ShadowMobileSettingsViewModel
import com.daltadex.teams.R
import com.daltadex.scf.commonhead.models.NavigationTabType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 56 and 8: the drawer's Settings opens the hub, and its General section, from the rows the core gives it,
 * the appearance and landing-tab screens; the landing tab chosen is kept in the user's settings and shown chosen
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
            GeneralPreferenceItemType.Theme to "Appearance", GeneralPreferenceItemType.LandingScreen to "Landing screen"
        ).map { (type, name) -> GeneralPreferenceSection(true).apply { preferenceItemType = type; title = name; isVisible = true } }
        val teams = SettingsRun.openHub(SettingsItemType.General)
        assertTrue(SettingsRun.mainPane(teams) is SettingsFragment)

        assertTrue(SettingsRun.openSection(teams, SettingsItemType.General) is GeneralSettingsFragment)
        assertTrue(SettingsRun.openRow(teams, "Appearance") is AppearanceSettingsFragment)

        SettingsRun.openSection(teams, SettingsItemType.General)
        var landing = SettingsRun.openRow(teams, "Landing screen")!!
        ComposeRun.click(teams.getString(R.string.calls), landing.requireView())
        assertEquals(NavigationTabType.Calls.name, GlobalContext.get().get<SettingsViewModel>().defaultTab)

        SettingsRun.openSection(teams, SettingsItemType.General)
        landing = SettingsRun.openRow(teams, "Landing screen")!!
        assertTrue(ComposeRun.isSelected(teams.getString(R.string.calls), landing.requireView()))
    }
}
