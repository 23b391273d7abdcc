package com.daltadex.teams.onboarding

import com.daltadex.scf.commonhead.models.OnboardingModel
import kotlin.jvm.internal.Ref

class OpenLearnMoreFromSelectorAction(private val activity: OnboardingActivity, private val onboardingModel: Ref.ObjectRef<OnboardingModel>): () -> Unit {
    override fun invoke() {
        // The ref is read at click time, so the link text follows the current model.
        activity.openLearnMore(onboardingModel.element.start.appConfigChooser.learnMore.linkText)
    }
}
