package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.SignInAlternateScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils

/**
 * The model comes from the shared state on each composition, so the screen shows whatever model it
 * holds.
 */
class SignInAlternateNavContent(
    private val onboardingModel: MutableState<OnboardingModel>,
    private val activity: OnboardingActivity
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        WebexTeamsTheme {
            SignInAlternateScreen(
                onboardingModel.value,
                activity.scfOnboardingViewModel,
                ViewUtils.requireActivity(activity)
            )
        }
    }
}
