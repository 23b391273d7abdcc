/*
 * Click handler that forwards a one-time-pin tap to the onboarding view model's
 * onSignInAlternateOneTimePinClicked.
 */
package com.daltadex.teams.onboarding.screens

import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

class OneTimePinAction(private val scfOnboardingViewModel: IOnboardingViewModel) :
    () -> Unit {
    override fun invoke() {
        scfOnboardingViewModel.onSignInAlternateOneTimePinClicked()
    }
}
