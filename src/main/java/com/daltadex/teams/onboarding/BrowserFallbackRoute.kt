/*
 * Renders the unsupported-browser screen from the shared onboarding model, but only while that
 * model is in the browser-auth state and its newest fallback entry holds a non-blank error. The
 * screen receives that error text, the application context and a back handler that passes control
 * to the activity's view model.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingState
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.onboarding.screens.CCTSupportedBrowserNotFoundScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils

/**
 * Browser fallback route: shows the supported-browser-not-found screen when
 * browser auth reports a fallback error.
 */
class BrowserFallbackRoute(
  private val onboardingModel: MutableState<OnboardingModel>,
  private val activity: OnboardingActivity
) {
  @Composable
  operator fun invoke(backStackEntry: NavBackStackEntry) {
    WebexTeamsTheme {
      // Checking the size first means last() below never runs on an empty fallback list.
      if (onboardingModel.value.state == OnboardingState.BrowserAuth &&
        onboardingModel.value.browserAuth.fallbackInfo.size > 0
      ) {
        val lastFallbackInfoError = onboardingModel.value
          .browserAuth.fallbackInfo.last().error
        // If the newest entry's error is blank, nothing is drawn inside the theme.
        if (lastFallbackInfoError.isNotEmptyOrBlank()) {
          CCTSupportedBrowserNotFoundScreen(
            onboardingModel.value.browserAuth.fallbackInfo.last().error,
            context = ViewUtils.requireActivity(activity).applicationContext,
          ) {
            // Back presses go to the activity's view model rather than being handled here.
            activity.scfOnboardingViewModel.handleBackButtonClicked()
          }
        }
      }
    }
  }
}
