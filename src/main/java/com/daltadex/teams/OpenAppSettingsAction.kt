/*
 * Zero-argument callback that asks the activity to navigate to its app settings.
 */
package com.daltadex.teams

class OpenAppSettingsAction(private val activity: TeamsActivity) : () -> Unit {
    override fun invoke() {
        activity.navigateToAppSettings()
    }
}
