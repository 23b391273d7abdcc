/*
 * Developer-option switch that chooses whether only the first assert at each location is toasted.
 * Its starting state is read from settingsViewModel. Toggling it saves the new value and asks the
 * application to reset its toast collector.
 */
package com.daltadex.teams.ui.settings.developeroptions.sparkasserts

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.settings.developeroptions.DeveloperOption

class ToastUniqueAssertsOnlyDeveloperOption(
    context: Context,
    private val settingsViewModel: SettingsViewModel,
) : DeveloperOption(
    name = context.getString(R.string.toast_unique_asserts_dev_option),
    enabled = settingsViewModel.toastUniqueAssertsOnly(),
) {

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener { _, newState ->
            state = newState
            // Saved before the reset is requested. ToastCollector reads toastUniqueOnly only when
            // launch is called, so changing the setting alone leaves a running collector
            // unchanged.
            settingsViewModel.setToastUniqueAssertsOnly(newState)
            TeamsApplication.get().resetSparkAssertToastCollector()
        }
    }

    override fun createClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // no-op
        }
    }
}
