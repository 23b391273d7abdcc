/*
 * Handler taking a ThirdPartyProviders value and reporting the chosen provider to the onboarding
 * view model.
 */
package com.daltadex.teams.onboarding.screens

import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

class ThirdPartyProviderClickAction(private val scfOnboardingViewModel: IOnboardingViewModel) :
    (ThirdPartyProviders) -> Unit {
    override fun invoke(thirdPartyProviders: ThirdPartyProviders) {
        // The view model receives the provider's name string, not the ThirdPartyProviders object.
        scfOnboardingViewModel.onSignInAlternateScreenSignInViaThirdPartyClicked(thirdPartyProviders.name)
    }
}
