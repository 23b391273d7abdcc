/*
 * Shows the screen telling a guest that login is required, inside the app theme. It uses the
 * current onboarding model, the activity's scfOnboardingViewModel and the activity, with no layout
 * variant.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.JoinMeetingGuestLoginRequiredScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils

class JoinMeetingGuestLoginRequiredRoute(
  private val onboardingModel: MutableState<OnboardingModel>,
  private val activity: OnboardingActivity
) {
  @Composable
  operator fun invoke(backStackEntry: NavBackStackEntry) {
    WebexTeamsTheme {
      // Reading onboardingModel.value here means a newly stored model recomposes this screen.
      JoinMeetingGuestLoginRequiredScreen(
        onboardingModel.value,
        activity.scfOnboardingViewModel,
        ViewUtils.requireActivity(activity)
      )
    }
  }
}
