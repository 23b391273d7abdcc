/*
 * Renders the FedRAMP sign-in screen from the current onboarding model, the activity's view model,
 * a login email fixed at construction and the terms-agreement state.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.SignInFedRAMPScreen
import com.daltadex.teams.util.ViewUtils

class SignInFedRampScreenContent(
    private val onboardingModel: MutableState<OnboardingModel>,
    private val activity: OnboardingActivity,
    private val fedRampLoginEmail: String,
    private val agreeTermsAndConds: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        // agreeTermsAndConds is passed as the MutableState itself rather than its value, so the
        // screen can both read and set it.
        SignInFedRAMPScreen(
            onboardingModel.value,
            activity.scfOnboardingViewModel,
            fedRampLoginEmail,
            agreeTermsAndConds,
            ViewUtils.requireActivity(activity)
        )
    }
}
