package com.daltadex.teams.onboarding

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.SignInSignUpEnterEmailScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils

/**
 * Navigation destination for SignInSignUpEnterEmailScreen.
 *
 * Handles sign in/sign up email entry screen.
 */
internal class SignInSignUpEnterEmailDestination(
    private val onboardingModel: kotlin.jvm.internal.Ref.ObjectRef<OnboardingModel>,
    private val activity: OnboardingActivity
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        WebexTeamsTheme {
            // The model is the ref's element at composition time, so later changes to the ref
            // appear only after a recomposition.
            SignInSignUpEnterEmailScreen(
                onboardingModel = onboardingModel.element,
                scfOnboardingViewModel = activity.scfOnboardingViewModel,
                activity = ViewUtils.requireActivity(activity as android.content.Context)
            )
        }
    }
}
