/*
 * Shows the sign-in/sign-up email entry screen as a navigation destination inside the app theme.
 * It passes the screen the shared model's current value, the activity's onboarding view model and
 * the activity from ViewUtils.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.SignInSignUpEnterEmailScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils

/**
 * The class keeps the state holder rather than a model value, so a long-lived instance still shows
 * the latest model.
 */
class UnlinkThirdPartyProviderRoute(
    private val onboardingModel: MutableState<OnboardingModel>,
    private val activity: OnboardingActivity
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        WebexTeamsTheme {
            // The model state is read at composition time, so replacing the model recomposes
            // this screen.
            SignInSignUpEnterEmailScreen(
                onboardingModel = onboardingModel.value,
                scfOnboardingViewModel = activity.scfOnboardingViewModel,
                activity = ViewUtils.requireActivity(activity)
            )
        }
    }
}
