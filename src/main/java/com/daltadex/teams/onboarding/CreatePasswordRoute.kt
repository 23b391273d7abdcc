package com.daltadex.teams.onboarding

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.CreatePasswordScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils
import kotlin.jvm.internal.Ref

/**
 * Create Password transition destination.
 */
class CreatePasswordRoute(
  private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
  private val activity: OnboardingActivity
) {
  @Composable
  operator fun invoke(backStackEntry: NavBackStackEntry) {
    WebexTeamsTheme {
      // Arguments are positional (model, view model, activity), and the model is whatever the
      // shared Ref holds at composition time.
      CreatePasswordScreen(
        onboardingModel.element,
        activity.scfOnboardingViewModel,
        ViewUtils.requireActivity(activity),
      )
    }
  }
}
