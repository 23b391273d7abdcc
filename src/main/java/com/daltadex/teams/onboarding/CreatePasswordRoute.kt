package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.CreatePasswordScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils

/**
 * Create Password transition destination.
 */
class CreatePasswordRoute(
  private val onboardingModel: MutableState<OnboardingModel>,
  private val activity: OnboardingActivity
) {
  @Composable
  operator fun invoke(backStackEntry: NavBackStackEntry) {
    WebexTeamsTheme {
      // Arguments are positional (model, view model, activity), and the model is whatever the
      // shared state holds at composition time.
      CreatePasswordScreen(
        onboardingModel.value,
        activity.scfOnboardingViewModel,
        ViewUtils.requireActivity(activity),
      )
    }
  }
}
