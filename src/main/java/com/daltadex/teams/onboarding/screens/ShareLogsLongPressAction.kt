/*
 * Long-press handler that delegates the share-logs behaviour to OnboardingUtils, passing the
 * Activity captured at construction.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import com.daltadex.teams.onboarding.utils.OnboardingUtils

class ShareLogsLongPressAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        OnboardingUtils.longPressActionForShareLogs(activity)
    }
}
