/*
 * Toggles the video stream analysis setting from the developer options list. The starting checked
 * value comes from the settings view model. Each switch change stores the new value first, then
 * shows a short toast and writes a debug log naming whether it was enabled or disabled, and
 * finally records the value in the inherited state.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton

import androidx.fragment.app.FragmentActivity

import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger

class NewLayoutAnalysisDeveloperOption(
    val context: Context,
    val activity: FragmentActivity?,
    val mobileSettingsViewModel: MobileSettingsViewModel
) : DeveloperOption("Video Stream Analysis", "", mobileSettingsViewModel.isNewLayoutAnalysis()) {

    /**
     * The row tap is a no-op; the setting only changes through the switch listener below.
     */
    override fun createClickListener(): View.OnClickListener = View.OnClickListener {}

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            mobileSettingsViewModel.setNewLayoutAnalysis(isChecked)
            if (isChecked) {
                Toaster.showShort(context, "Enabled New Layout Analysis")
                TeamsLogger.debug("DevOptions", "Enabled New Layout Analysis")
            } else {
                Toaster.showShort(context, "Disabled New Layout Analysis")
                TeamsLogger.debug("DevOptions", "Disabled New Layout Analysis")
            }
            // Updated last, so the inherited state only reflects a value that has already been
            // stored.
            state = isChecked
        }
}
