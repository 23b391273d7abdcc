package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.SignInSignUpChooserScreen
import com.daltadex.teams.util.ViewUtils

/**
 * Composable content for SignInSignUpChooserScreen.
 */
@Composable
internal fun SignInSignUpChooserContent(
    onboardingModel: MutableState<OnboardingModel>,
    activity: OnboardingActivity
) {
    // No theme is applied here, so this uses whatever theme encloses the call, and reads the shared
    // state's current value.
    SignInSignUpChooserScreen(
        onboardingModel = onboardingModel.value,
        scfOnboardingViewModel = activity.scfOnboardingViewModel,
        activity = ViewUtils.requireActivity(activity as android.content.Context)
    )
}
