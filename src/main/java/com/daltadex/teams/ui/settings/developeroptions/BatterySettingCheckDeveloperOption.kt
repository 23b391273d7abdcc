/*
 * Developer option row whose switch sets the view model's forceBatteryCheck flag, and whose
 * starting switch state is read from that same flag when the option is built; the click listener
 * does nothing.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.ui.settings.SettingsViewModel

class BatterySettingCheckDeveloperOption (
    val context: Context,
    val settingsViewModel: SettingsViewModel
) : DeveloperOption("Battery Check Force", "Force battery setting check on start",
    settingsViewModel.forceBatteryCheck) {

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Toaster.showLong(context, "Setting to force")
                settingsViewModel.forceBatteryCheck = true
            } else {
                Toaster.showLong(context, "Setting to not force")
                settingsViewModel.forceBatteryCheck = false
            }

            // The state is read back from the view model rather than copied from isChecked, so it
            // holds whatever the flag reports after the write.
            state = settingsViewModel.forceBatteryCheck
        }

    override fun createClickListener(): View.OnClickListener = View.OnClickListener { }
}
