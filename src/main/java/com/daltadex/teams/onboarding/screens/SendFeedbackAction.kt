/*
 * Click handler that asks the onboarding view model to send feedback each time it is invoked.
 */
package com.daltadex.teams.onboarding.screens

import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

class SendFeedbackAction(private val scfOnboardingViewModel: IOnboardingViewModel) :
    () -> Unit {
    override fun invoke() {
        scfOnboardingViewModel.sendFeedback()
    }
}
