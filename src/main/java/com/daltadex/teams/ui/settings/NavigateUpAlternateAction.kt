package com.daltadex.teams.ui.settings

/**
 * Triggered when the navigate up action has been selected.  This handler
 * also passes the action on to the fragment.
 */
private class NavigateUpAlternateAction constructor(private val fragment: NotificationQuietHoursSettingsFragment) :
    () -> Unit {
    override operator fun invoke() {
        // Behaves the same as NavigateUpAction, since both call the same fragment handler.
        fragment.handleNavigateUp()
    }
}

/**
 * Back action of the quiet-hours dialog toolbar.
 */
internal fun dialogToolbarBack(fragment: NotificationQuietHoursSettingsFragment) = NavigateUpAlternateAction(fragment).invoke()
