package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.SystemBrowserAuthScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils

/**
 * System Browser Authentication Route.
 */
class SystemBrowserAuthRoute(
  private val onboardingModel: MutableState<OnboardingModel>,
  private val activity: OnboardingActivity
) {
  @Composable
  operator fun invoke(backStackEntry: NavBackStackEntry) {
    WebexTeamsTheme {
      // The model comes from the shared state when this composes, and the screen gets the activity's
      // view model rather than creating its own.
      SystemBrowserAuthScreen(
        onboardingModel = onboardingModel.value,
        scfOnboardingViewModel = activity.scfOnboardingViewModel,
        activity = ViewUtils.requireActivity(activity),
      )
    }
  }
}
