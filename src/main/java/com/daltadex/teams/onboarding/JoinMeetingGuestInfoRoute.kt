/*
 * Wraps the guest-info screen in the app theme. It supplies the screen with the onboarding model,
 * the activity's scfOnboardingViewModel, the activity resolved through ViewUtils.requireActivity,
 * and a layout variant.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.JoinMeetingEnterGuestInfoScreen
import com.daltadex.teams.onboarding.screens.OnboardingScreenVariant
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils

/**
 * Route for the guest-info screen. The model sits in a shared state, so each composition reads
 * whatever model was stored last.
 */
class JoinMeetingGuestInfoRoute(
  private val onboardingModel: MutableState<OnboardingModel>,
  private val activity: OnboardingActivity
) {
  @Composable
  operator fun invoke(backStackEntry: NavBackStackEntry) {
    WebexTeamsTheme {
      // Computed inside the theme block from the current configuration, so each recomposition
      // picks the variant for the configuration in effect at that moment.
      val variant = OnboardingScreenVariant.toOnboardingScreenVariant(LocalConfiguration.current)
      // Reading onboardingModel.value during composition subscribes this call to the state, so
      // storing a new model redraws the screen.
      JoinMeetingEnterGuestInfoScreen(
        onboardingModel.value,
        activity.scfOnboardingViewModel,
        ViewUtils.requireActivity(activity),
        variant
      )
    }
  }
}
