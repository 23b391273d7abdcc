package com.daltadex.teams.ui.settings

import com.daltadex.scf.commonhead.models.SettingsItemType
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
 * Job 56: the drawer's Settings opens the hub, and its General section the appearance and landing-tab screens;
 * the landing tab chosen is kept in the user's settings and shown chosen when the screen opens again.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsHubTest {
    @After
    fun tearDown() {
        SettingsRun.done()
        stopKoin()
    }

    @Test
    fun hubOpensGeneralAndTheLandingTabChosenIsKept() {
        val teams = SettingsRun.openHub()
        assertTrue(SettingsRun.mainPane(teams) is SettingsFragment)

        assertTrue(SettingsRun.openSection(teams, SettingsItemType.General) is GeneralSettingsFragment)
        assertTrue(SettingsRun.follow(teams, R.id.action_generalSettingsFragment_to_appearanceSettingsFragment) is AppearanceSettingsFragment)

        SettingsRun.openSection(teams, SettingsItemType.General)
        var landing = SettingsRun.follow(teams, R.id.action_generalSettingsFragment_to_landingScreenFragment)!!
        ComposeRun.click(teams.getString(R.string.calls), landing.requireView())
        assertEquals(NavigationTabType.Calls.name, GlobalContext.get().get<SettingsViewModel>().defaultTab)

        SettingsRun.openSection(teams, SettingsItemType.General)
        landing = SettingsRun.follow(teams, R.id.action_generalSettingsFragment_to_landingScreenFragment)!!
        assertTrue(ComposeRun.isSelected(teams.getString(R.string.calls), landing.requireView()))
    }
}
