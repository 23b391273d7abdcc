package com.daltadex.teams.onboarding

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.EnterPinScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils
import kotlin.jvm.internal.Ref

/**
 * Enter PIN route.
 */
class EnterPinRoute(
  private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
  private val activity: OnboardingActivity
) {
  @Composable
  operator fun invoke(backStackEntry: NavBackStackEntry) {
    WebexTeamsTheme {
      // The model is read from the shared Ref at composition time, so this screen shows whichever
      // model the holder held then.
      EnterPinScreen(
        onboardingModel = onboardingModel.element,
        scfOnboardingViewModel = activity.scfOnboardingViewModel,
        activity = ViewUtils.requireActivity(activity),
      )
    }
  }
}
