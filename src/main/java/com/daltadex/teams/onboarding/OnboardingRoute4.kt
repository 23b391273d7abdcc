package com.daltadex.teams.onboarding

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlin.jvm.internal.Ref

/**
 * Onboarding route that wraps its content in the app theme.
 */
class OnboardingRoute4(
  private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
  private val activity: OnboardingActivity
) {
  @Composable
  operator fun invoke(backStackEntry: NavBackStackEntry) {
    WebexTeamsTheme {
      // Passes the Ref itself, not its element, so the content reads whatever model the holder
      // points to when it composes.
      SignInSignUpChooserContent(onboardingModel, activity)
    }
  }
}
