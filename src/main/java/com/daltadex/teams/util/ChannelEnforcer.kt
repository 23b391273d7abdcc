/*
 * Decides whether a user enrolled in the canary channel but running a non-canary build should be
 * warned now, and fills in the stored user channel when none is set. The settings view model
 * supplies the channel flags and also persists the last-warning timestamp and the derived channel.
 * A telemetry summary is sent afterwards.
 */
package com.daltadex.teams.util

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.ChannelReporter
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger
import java.util.concurrent.TimeUnit

object ChannelEnforcer {

    /**
     * Returns true only when the warning should be shown now. In tests it returns false before
     * reading or changing any setting.
     */
    fun checkUserChannel(mobileSettingsViewModel: MobileSettingsViewModel, isRelaunch: Boolean): Boolean {
        if(TestUtils.isTest())
            return false

        // Both settings are stored as strings, and String.toLong throws NumberFormatException on
        // non-numeric text.
        val previousCanaryEnforcementWarningTimeStamp = mobileSettingsViewModel.canaryEnforcementWarningTimeStamp.toLong()
        val canaryEnforcementWarningInterval = mobileSettingsViewModel.canaryEnforcementWarningInterval.toLong()

        val inChannelCanary = mobileSettingsViewModel.isInChannelCanary
        val inChannelAlpha = mobileSettingsViewModel.isInChannelAlpha
        val inChannelBeta = mobileSettingsViewModel.isInChannelBeta
        val inChannelCanaryButIsExempt = mobileSettingsViewModel.isInChannelCanaryButIsExempt
        val canaryInternal = mobileSettingsViewModel.isInChannelCanaryInternal

        val isCanary = OSUtils.isCanary()

        var showCanaryEnforcementWarning = false
        // Only canary-enrolled users who are not also alpha, exempt or canary-internal, and who
        // are on a non-canary build, qualify.
        if (inChannelCanary && !inChannelAlpha && !inChannelCanaryButIsExempt && !isCanary && !canaryInternal) {

            val currentTimestamp = System.currentTimeMillis()
            TeamsLogger.debug("ChannelEnforcer", "previousCanaryEnforcementWarningTimeStamp: " + previousCanaryEnforcementWarningTimeStamp +
                    " canaryEnforcementWarningInterval=" + canaryEnforcementWarningInterval)
            // Compares whole elapsed days, since toDays truncates. With interval 7, 6.9 days gives
            // 6 and no warning, while 7.0 days warns and stores a new timestamp. An interval of 0
            // warns on every call.
            if (TimeUnit.MILLISECONDS.toDays(currentTimestamp - previousCanaryEnforcementWarningTimeStamp) >= canaryEnforcementWarningInterval) {
                mobileSettingsViewModel.canaryEnforcementWarningTimeStamp = currentTimestamp.toString()
                showCanaryEnforcementWarning = true // Show warning
            }
        }

        // The channel is derived only while none is stored. An empty result stays empty, so it is
        // derived again next call. On canary builds, internal outranks canary; otherwise
        // release-internal outranks alpha, which outranks beta.
        if(mobileSettingsViewModel.usersChannel.isEmpty()) {
            if (isCanary) {
                if (canaryInternal)
                    mobileSettingsViewModel.usersChannel = "canaryinternal"
                else if (inChannelCanary)
                    mobileSettingsViewModel.usersChannel = "canary"
                else
                    mobileSettingsViewModel.usersChannel = ""
            } else {
                if (mobileSettingsViewModel.isInChannelReleaseInternal)
                    mobileSettingsViewModel.usersChannel = "blue"
                else if (inChannelAlpha)
                    mobileSettingsViewModel.usersChannel = "alpha"
                else if (inChannelBeta)
                    mobileSettingsViewModel.usersChannel = "beta"
                else
                    mobileSettingsViewModel.usersChannel = ""
            }
        }

        // On a relaunch, the summary is sent only when a warning fires.
        if (!isRelaunch || showCanaryEnforcementWarning)
            ChannelReporter.sendSummary(inChannelCanary, inChannelAlpha, inChannelBeta, inChannelCanaryButIsExempt, isCanary, canaryInternal, showCanaryEnforcementWarning)

        return showCanaryEnforcementWarning
    }
}
