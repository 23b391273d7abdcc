/*
 * Zero-argument click callback that forwards to the onboarding view model's edit-guest-info
 * navigation handler and holds no other state.
 */
package com.daltadex.teams.onboarding.screens

import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

internal class EditGuestInfoAction(private val scfOnboardingViewModel: IOnboardingViewModel): () -> Unit {

    override fun invoke() {
        scfOnboardingViewModel.handleNavigateToEditGuestInfoClicked()
    }
}
