/*
 * Zero-argument callback that asks the activity to open its RedSky settings screen.
 */
package com.daltadex.teams

class OpenRedSkySettingsAction(private val activity: TeamsActivity) : () -> Unit {
    override fun invoke() {
        activity.navigateToRedSkySettings()
    }
}
