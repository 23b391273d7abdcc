package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.InitializingScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils

/**
 * The shared state is read on each composition, so the screen gets whatever model it holds at that
 * moment.
 */
class OnboardingNavContent(
    private val onboardingModel: MutableState<OnboardingModel>,
    private val activity: OnboardingActivity
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        WebexTeamsTheme {
            InitializingScreen(
                onboardingModel.value,
                activity.scfOnboardingViewModel,
                ViewUtils.requireActivity(activity)
            )
        }
    }
}
