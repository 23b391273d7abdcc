/*
 * Dismiss callback that clears the RedSky view model's alert-showing flag.
 */
package com.daltadex.teams

class RedSkyAlertDismissAction(private val activity: TeamsActivity) : () -> Unit {
    override fun invoke() {
        activity.e911RedSkyViewModel.isShowingAlert = false
    }
}
