/*
 * Reports a declined E911 disclaimer, as false, to the activity's disclaimer view model.
 */
package com.daltadex.teams

class E911DisclaimerDeclinedAction(private val activity: TeamsActivity) :
    () -> Unit {
    override fun invoke() {
        activity.e911DisclaimerViewModel.didPromptE911Disclaimer(false)
    }
}
