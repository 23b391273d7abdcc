/*
 * Zero-argument callback that forwards to the E911 disclaimer view model's update-location
 * handler.
 */
package com.daltadex.teams

class E911DisclaimerUpdateLocationAction(private val activity: TeamsActivity) :
    () -> Unit {
    override fun invoke() {
        activity.e911DisclaimerViewModel.didPromptE911DisclaimerUpdateLocation()
    }
}
