/*
 * Switches the on-screen performance statistics on or off. The initial checked state is true only
 * when the setting is enabled and the app can currently draw overlays, so a stored true without
 * overlay permission shows as unchecked. On a switch change the setting is stored first. Turning
 * it on either starts the statistics right away or, lacking overlay permission, opens the system
 * overlay permission screen through the fragment's result launcher. Turning it off clears the
 * statistics.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.performance.PerformanceStatisticsManager

class PerformanceStatisticsDeveloperOption(
    val fragment: DeveloperConsoleFragment,
    val mobileSettingsViewModel: MobileSettingsViewModel,
    val performanceStatisticsManager: PerformanceStatisticsManager
) : DeveloperOption("Show Performance Statistics", "", mobileSettingsViewModel.isPerformanceStatisticsEnabled() && Settings.canDrawOverlays(fragment.context)) {

    /**
     * The row tap is a no-op; all behaviour lives in the switch listener.
     */
    override fun createClickListener(): View.OnClickListener = View.OnClickListener {}

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        mobileSettingsViewModel.setPerformanceStatisticsEnabled(isChecked)
        if (isChecked) {
            if (Settings.canDrawOverlays(fragment.context)) {
                performanceStatisticsManager.initPerformanceStatistics()
            } else {
                // In this branch the statistics are not started here, even though the setting has
                // already been saved as enabled.
                val requestOverlays = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                // The package URI opens the overlay permission screen for this app;
                // requireActivity throws if the fragment is not attached to an activity.
                requestOverlays.setData(Uri.fromParts("package", fragment.requireActivity().packageName, null))
                fragment.requestOverlaysResultLauncher.launch(requestOverlays)
            }
            TeamsLogger.debug("PerformanceStatistics", "Enabled Performance Statistics")
        } else {
            performanceStatisticsManager.clearPerformanceStatistics()
            TeamsLogger.debug("PerformanceStatistics", "Disabled Performance Statistics")
        }
        state = isChecked
    }
}
