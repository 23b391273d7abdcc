package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.OnboardingModel

class OpenLearnMoreFromSelectorAction(private val activity: OnboardingActivity, private val onboardingModel: MutableState<OnboardingModel>): () -> Unit {
    override fun invoke() {
        // The state is read at click time, so the link text follows the current model.
        activity.openLearnMore(onboardingModel.value.start.appConfigChooser.learnMore.linkText)
    }
}
