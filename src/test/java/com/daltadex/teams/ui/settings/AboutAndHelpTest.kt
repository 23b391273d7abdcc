package com.daltadex.teams.ui.settings

import com.daltadex.scf.commonhead.models.HelpPreferenceItemType
import com.daltadex.scf.commonhead.models.HelpPreferenceSection
import com.daltadex.scf.commonhead.models.SettingsItemType
import com.daltadex.scf.commonhead.viewmodels.IAboutDialogViewModel
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.stubs.ShadowMobileSettingsViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The drawer's About shows the app's version; its Help and What's New open, and the Help page's service health check; About's links reload when the core reports them updated. */
@RunWith(RobolectricTestRunner::class)
class AboutAndHelpTest {
    @After
    fun tearDown() {
        SettingsRun.done()
        ShadowMobileSettingsViewModel.reset()
        stopKoin()
    }

    @Test
    fun aboutShowsTheVersionAndHelpScreensOpen() {
        ShadowMobileSettingsViewModel.helpPreferences += listOf(
            HelpPreferenceItemType.JoinWebexCommunity to "Join the community", HelpPreferenceItemType.HealthChecker to "Health checker"
        ).map { (type, name) -> HelpPreferenceSection(true).apply { itemType = type; title = name; isVisible = true } }
        val teams = SettingsRun.openHub()
        val version = teams.packageManager.getPackageInfo(teams.packageName, 0).versionName!!

        SettingsRun.clickDrawerEntry(teams, SettingsItemType.About)
        AppRun.idleUntil { SettingsRun.mainPane(teams) is AboutFragment }
        val about = SettingsRun.mainPane(teams) as AboutFragment
        assertTrue(about.requireView().findViewById<TextView>(R.id.version)!!.text.contains(version))

        SettingsRun.clickDrawerEntry(teams, SettingsItemType.WhatsNew)
        assertTrue(AppRun.idleUntil { SettingsRun.mainPane(teams) is WhatsNewFragment })
        SettingsRun.clickDrawerEntry(teams, SettingsItemType.Help)
        assertTrue(AppRun.idleUntil { SettingsRun.mainPane(teams) is HelpFragment })
        assertEquals("Help", SettingsRun.mainPane(teams)!!.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!.title.toString())
        val help = SettingsRun.mainPane(teams)!!.requireView().findViewById<RecyclerView>(R.id.help_options)!!
        AppRun.idleUntil { help.childCount == 2 }
        (0 until help.childCount).map { help.getChildAt(it) }.single { "Health checker" in AppRun.texts(it) }.performClick()
        assertTrue(AppRun.idleUntil { SettingsRun.mainPane(teams) is HealthCheckerFragment })
    }

    @Test
    fun linksTheCoreReportsUpdatedAskTheAboutLinksToReload() {
        val about = AboutViewModel(IAboutDialogViewModel())
        var reloads = 0
        about.onOperationalLinksLiveEvent.observeForever { reloads++ }

        about.onOperationalLinksUpdatedNative()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, reloads)
    }
}
