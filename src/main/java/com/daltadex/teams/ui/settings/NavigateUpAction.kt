package com.daltadex.teams.ui.settings

/**
 * Triggered when the navigate up action has been selected.  This handler
 * passes the action on to the fragment.
 */
private class NavigateUpAction constructor(private val fragment: NotificationQuietHoursSettingsFragment) : () -> Unit {
    override operator fun invoke() {
        // Delegates to the fragment and holds no state beyond the fragment reference.
        fragment.handleNavigateUp()
    }
}

/**
 * Back action of the full-screen quiet-hours toolbar.
 */
internal fun standardToolbarBack(fragment: NotificationQuietHoursSettingsFragment) = NavigateUpAction(fragment).invoke()
