package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.EnterPinScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils

/**
 * Enter PIN route.
 */
class EnterPinRoute(
  private val onboardingModel: MutableState<OnboardingModel>,
  private val activity: OnboardingActivity
) {
  @Composable
  operator fun invoke(backStackEntry: NavBackStackEntry) {
    WebexTeamsTheme {
      // The model is read from the shared state at composition time, so this screen shows whichever
      // model the holder held then.
      EnterPinScreen(
        onboardingModel = onboardingModel.value,
        scfOnboardingViewModel = activity.scfOnboardingViewModel,
        activity = ViewUtils.requireActivity(activity),
      )
    }
  }
}
