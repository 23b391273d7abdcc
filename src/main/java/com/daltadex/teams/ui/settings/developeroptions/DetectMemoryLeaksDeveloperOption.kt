/*
 * Developer option row whose switch turns memory leak detection on or off. Each toggle passes the
 * new value to the hosting activity's initializeLeakCanary, stores it in
 * SettingsViewModel.shouldDetectMemoryLeaks (which also supplied the starting state), then shows a
 * toast, logs a debug line and updates state. The click listener does nothing.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.SettingsViewModel

class DetectMemoryLeaksDeveloperOption(
    val context: Context,
    val activity: FragmentActivity?,
    val settingsViewModel: SettingsViewModel
) : DeveloperOption(
    "Detect Memory Leaks",
    "Detects the memory leaks in the app using leak Canary",
    settingsViewModel.shouldDetectMemoryLeaks
) {
    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            (activity as? TeamsActivity)?.initializeLeakCanary(isChecked)
            settingsViewModel.shouldDetectMemoryLeaks = isChecked

            if (isChecked) {
                Toaster.showShort(context, "Enabled detecting memory leaks")
                TeamsLogger.debug("DevOptions", "Enabled detecting memory leaks")
            } else {
                Toaster.showShort(context, "Disabled detecting memory leaks")
                TeamsLogger.debug("DevOptions", "Disabled detecting memory leaks")
            }

            state = isChecked
        }

    override fun createClickListener(): View.OnClickListener = View.OnClickListener { }
}
