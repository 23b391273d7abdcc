/*
 * Runs the given close callback unchanged whenever this action is invoked.
 */
package com.daltadex.teams.ui.settings

internal class NotificationQuietHoursSettingsFragmentOptionsDialog31(private val closeOptionsDialog: () -> Unit) : () -> Unit {
    override fun invoke() {
        closeOptionsDialog.invoke()
    }
}
