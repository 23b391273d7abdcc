package com.daltadex.teams.ui.settings.developeroptions

import com.daltadex.scf.commonhead.models.SettingsItemType
import android.widget.CompoundButton
import android.widget.ExpandableListView
import com.daltadex.stubs.ShadowMobileSettingsViewModel
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.SettingsRun
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The developer console's trace logging switch is kept in the settings store and shown on again when reopened. */
@RunWith(RobolectricTestRunner::class)
class DeveloperConsoleTest {
    @After
    fun tearDown() {
        TeamsLogger.isTraceLoggingEnabled = false
        SettingsRun.done()
        ShadowMobileSettingsViewModel.reset()
        stopKoin()
    }

    private fun traceLoggingSwitch(teams: TeamsActivity): CompoundButton {
        val console = SettingsRun.openSection(teams, SettingsItemType.DeveloperOptions) as DeveloperConsoleFragment
        val list = console.requireView().findViewById<ExpandableListView>(R.id.expandableList)!!
        val options = list.expandableListAdapter
        for (group in 0 until options.groupCount) {
            for (child in 0 until options.getChildrenCount(group)) {
                if (options.getChild(group, child) is TraceLoggingOption) {
                    return options.getChildView(group, child, false, null, list).findViewById<CompoundButton>(R.id.dev_option_switch)!!
                }
            }
        }
        throw AssertionError("the console lists no trace logging option")
    }

    @Test
    fun traceLoggingSwitchIsKeptAndShownAgain() {
        val teams = SettingsRun.openHub(SettingsItemType.DeveloperOptions)
        val switch = traceLoggingSwitch(teams)
        assertFalse(switch.isChecked)
        switch.performClick()

        assertTrue(GlobalContext.get().get<Settings>().enableTraceLogging)
        assertTrue(traceLoggingSwitch(teams).isChecked)
    }
}
