/*
 * Binds a developer-option switch to the new-call-participant setting. The starting checked value
 * is read from the settings view model when the option is built, and each switch change writes the
 * new value back before updating the inherited state.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.view.View
import android.widget.CompoundButton

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.logging.TeamsLogger

class NewCallParticipantDeveloperOption(val mobileSettingsViewModel: MobileSettingsViewModel) : DeveloperOption(
    "New call participant", "", mobileSettingsViewModel.isNewCallParticipantEnabled()) {

    /**
     * Tapping the row does nothing; only the switch changes the setting.
     */
    override fun createClickListener(): View.OnClickListener = View.OnClickListener {}

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        mobileSettingsViewModel.setNewCallParticipantEnabled(isChecked)
        TeamsLogger.debug("PerformanceStatistics", "Disabled Performance Statistics")
        state = isChecked
    }
}
