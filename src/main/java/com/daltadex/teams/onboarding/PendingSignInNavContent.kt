package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.PendingStartupSignInScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils

/**
 * The model is read from the shared state on each composition, so the screen shows whatever it
 * currently holds.
 */
class PendingSignInNavContent(
    private val onboardingModel: MutableState<OnboardingModel>,
    private val activity: OnboardingActivity
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        WebexTeamsTheme {
            PendingStartupSignInScreen(
                onboardingModel.value,
                activity.scfOnboardingViewModel,
                ViewUtils.requireActivity(activity)
            )
        }
    }
}
