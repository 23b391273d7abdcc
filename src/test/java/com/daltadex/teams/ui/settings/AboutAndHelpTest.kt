package com.daltadex.teams.ui.settings

import com.daltadex.scf.commonhead.models.SettingsItemType
import android.widget.TextView
import com.daltadex.teams.AppRun
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.util.NavUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 61: the drawer's About shows the app's version; its Help and What's New open, and the service health check. */
@RunWith(RobolectricTestRunner::class)
class AboutAndHelpTest {
    @After
    fun tearDown() {
        SettingsRun.done()
        stopKoin()
    }

    @Test
    fun aboutShowsTheVersionAndHelpScreensOpen() {
        val teams = SettingsRun.openHub()
        val nav = NavUtils.getTeamsDefaultNavController(teams)
        val version = teams.packageManager.getPackageInfo(teams.packageName, 0).versionName!!

        SettingsRun.clickDrawerEntry(teams, SettingsItemType.About)
        AppRun.idleUntil { SettingsRun.mainPane(teams) is AboutFragment }
        val about = SettingsRun.mainPane(teams) as AboutFragment
        assertTrue(about.requireView().findViewById<TextView>(R.id.version)!!.text.contains(version))

        SettingsRun.clickDrawerEntry(teams, SettingsItemType.Help)
        assertTrue(AppRun.idleUntil { SettingsRun.mainPane(teams) is HelpFragment })
        SettingsRun.clickDrawerEntry(teams, SettingsItemType.WhatsNew)
        assertTrue(AppRun.idleUntil { SettingsRun.mainPane(teams) is WhatsNewFragment })
        nav.navigate(MainNavDirections.actionGlobalHealthCheckerFragment())
        assertTrue(AppRun.idleUntil { SettingsRun.mainPane(teams) is HealthCheckerFragment })
    }
}
