package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Onboarding route that wraps its content in the app theme.
 */
class SignInSignUpChooserRoute(
  private val onboardingModel: MutableState<OnboardingModel>,
  private val activity: OnboardingActivity
) {
  @Composable
  operator fun invoke(backStackEntry: NavBackStackEntry) {
    WebexTeamsTheme {
      // Passes the state itself, not its value, so the content reads whatever model the holder
      // points to when it composes.
      SignInSignUpChooserContent(onboardingModel, activity)
    }
  }
}
