/*
 * Developer switch that forces or hides the NPS survey by passing the checked value to
 * SettingsViewModel.setForceNpsSurvey, starting from settingsViewModel.forceNpsSurvey. Each change
 * also shows a long toast and writes a debug log under the "DevOptions" tag.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.SettingsViewModel

class NPSSurveyDeveloperOption(val context: Context, val settingsViewModel: SettingsViewModel) : DeveloperOption(
    "Force NPS Survey", "", settingsViewModel.forceNpsSurvey
)  {
    override fun createClickListener(): View.OnClickListener {
        // Row taps do nothing; only the switch changes behaviour.
        return View.OnClickListener {  }
    }

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener { _, checked ->
            settingsViewModel.setForceNpsSurvey(checked)
            if (checked) {
                Toaster.showLong(context, "Force NPS Survey")
                TeamsLogger.debug("DevOptions","Force NPS Survey")
            } else {
                Toaster.showLong(context, "Hide NPS Survey")
                TeamsLogger.debug("DevOptions","Hide NPS Survey")
            }
            state = checked
        }
    }
}
