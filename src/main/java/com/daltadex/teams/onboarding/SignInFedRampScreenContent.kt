package com.daltadex.teams.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.SignInFedRAMPScreen
import com.daltadex.teams.util.ViewUtils
import kotlin.jvm.internal.Ref

/**
 * The MutableState passed in is the same object the destination listener resets when the route
 * changes.
 */
class SignInFedRampScreenContent(
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
    private val activity: OnboardingActivity,
    private val fedRampLoginEmail: String,
    private val agreeTermsAndConds: Ref.ObjectRef<MutableState<Boolean>>
) {

    @Composable
    operator fun invoke() {
        SignInFedRAMPScreen(
            onboardingModel.element,
            activity.scfOnboardingViewModel,
            fedRampLoginEmail,
            agreeTermsAndConds.element,
            ViewUtils.requireActivity(activity)
        )
    }
}
