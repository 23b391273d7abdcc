/*
 * A developer-option toggle whose initial checked state comes from the settings view model. Each
 * toggle writes the new value back there and then resets the application's assert toast collector.
 */
package com.daltadex.teams.ui.settings.developeroptions.sparkasserts

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.settings.developeroptions.DeveloperOption

class EnableAssertToastsDeveloperOption(context: Context, private val settingsViewModel: SettingsViewModel) :
    DeveloperOption(
        context.getString(R.string.enable_assert_toasts_dev_option), enabled = settingsViewModel.enableAssertToasts()
    ) {
    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            state = isChecked
            settingsViewModel.setEnableAssertToasts(isChecked)
            // Runs on every toggle, on or off, after the new value has been written to the
            // settings view model.
            TeamsApplication.get().resetSparkAssertToastCollector()
        }
    }

    override fun createClickListener(): View.OnClickListener {
        // Does nothing, because the checked-change listener handles all of the work.
        return View.OnClickListener { }
    }
}
