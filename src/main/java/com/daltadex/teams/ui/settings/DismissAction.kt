package com.daltadex.teams.ui.settings

/**
 * Work to perform when dismissing the view: dismisses the fragment.
 */
private class DismissAction constructor(private val fragment: NotificationQuietHoursSettingsFragment) : () -> Unit {
    override operator fun invoke() {
        // Dismissal is delegated to the fragment, and this holder keeps no other state.
        fragment.dismiss()
    }
}

/**
 * Done button action of the quiet-hours dialog.
 */
internal fun doneClick(fragment: NotificationQuietHoursSettingsFragment) = DismissAction(fragment).invoke()
