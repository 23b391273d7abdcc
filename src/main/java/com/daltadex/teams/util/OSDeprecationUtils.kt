/*
 * Shows a deprecation warning dialog at most once per week, unless OSUtils.hasAndroid10() is true,
 * and stores the time it was last shown in settings.
 */
package com.daltadex.teams.util

import androidx.fragment.app.FragmentManager
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.ui.dialogbox.OSDeprecationWarningDialog

object OSDeprecationUtils {
    const val ONE_WEEK_IN_MILLI_SECOND = (7 * 24 * 60 * 60 * 1000).toLong()

    fun handleAndroidOSDeprecation(settings: Settings, fragmentManager: FragmentManager) {
        if (OSUtils.hasAndroid10()) return

        val now = System.currentTimeMillis()
        if (lastOSDeprecationDialogBeforeWeek(settings, now)) {
            val osDeprecationWarningDialog = OSDeprecationWarningDialog()
            osDeprecationWarningDialog.show(fragmentManager, null)
            // Saving the time only after showing is what throttles the dialog, so the next show
            // needs another week to pass.
            settings.lastOSDeprecationDialogShowed = now
        }
    }

    fun lastOSDeprecationDialogBeforeWeek(
        settings: Settings,
        currentTime: Long
    ): Boolean {
        // The comparison is strict, so a gap of exactly 604,800,000 ms still returns false.
        return currentTime - settings.lastOSDeprecationDialogShowed > ONE_WEEK_IN_MILLI_SECOND
    }
}
