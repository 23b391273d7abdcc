/*
 * Lets trace logging be switched at runtime. The switch starts from the logger's current flag, and
 * each change is applied in three places: it is stored through the settings view model, passed to
 * the core framework's log level, and set on the logger flag, before the inherited state is
 * updated.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.view.View
import android.widget.CompoundButton

import com.daltadex.scf.CoreFramework
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.SettingsViewModel

/**
 * Allows toggling trace logging at runtime.
 */
class TraceLoggingOption(
    val settingsViewModel: SettingsViewModel,
    val coreFramework: CoreFramework
) : DeveloperOption("Trace Logging", "", TeamsLogger.isTraceLoggingEnabled) {

    override fun createClickListener(): View.OnClickListener = View.OnClickListener {}

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        settingsViewModel.setEnableTraceLogging(isChecked)
        coreFramework.enableTraceLevelLog(isChecked)
        // Setting the logger flag keeps later constructions of this option in step with the chosen
        // value.
        TeamsLogger.isTraceLoggingEnabled = isChecked
        state = isChecked
    }
}
