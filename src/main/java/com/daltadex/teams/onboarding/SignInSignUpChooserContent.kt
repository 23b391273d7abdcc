package com.daltadex.teams.onboarding

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.SignInSignUpChooserScreen
import com.daltadex.teams.util.ViewUtils

/**
 * Composable content for SignInSignUpChooserScreen.
 */
@Composable
internal fun SignInSignUpChooserContent(
    onboardingModel: kotlin.jvm.internal.Ref.ObjectRef<OnboardingModel>,
    activity: OnboardingActivity
) {
    // No theme is applied here, so this uses whatever theme encloses the call, and reads the ref's
    // current element.
    SignInSignUpChooserScreen(
        onboardingModel = onboardingModel.element,
        scfOnboardingViewModel = activity.scfOnboardingViewModel,
        activity = ViewUtils.requireActivity(activity as android.content.Context)
    )
}
