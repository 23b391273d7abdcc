/*
 * Zero-argument callback that forwards to the RedSky view model's countToMandatoryLocation.
 */
package com.daltadex.teams

class RedSkyCountToMandatoryLocationAction(private val activity: TeamsActivity) :
    () -> Unit {
    override fun invoke() {
        activity.e911RedSkyViewModel.countToMandatoryLocation()
    }
}
