/*
 * Forwards a click to the given close callback and adds nothing else.
 */
package com.daltadex.teams.ui.settings

internal class NotificationQuietHoursSettingsFragmentOptionsDialog11(private val closeOptionsDialog: () -> Unit) : () -> Unit {
    override fun invoke() {
        closeOptionsDialog.invoke()
    }
}
