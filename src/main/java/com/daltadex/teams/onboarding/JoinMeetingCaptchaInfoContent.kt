/*
 * Shows the captcha-entry screen from a composable called like a function, passing it the latest
 * onboarding model, the activity's scfOnboardingViewModel and the activity itself.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.JoinMeetingEnterCaptchaInfoScreen
import com.daltadex.teams.onboarding.screens.OnboardingScreenVariant
import com.daltadex.teams.util.ViewUtils

class JoinMeetingCaptchaInfoContent(
  private val onboardingModel: MutableState<OnboardingModel>,
  private val activity: OnboardingActivity
) {
  @Composable
  operator fun invoke() {
    // Derived from the current configuration on each composition, so the layout variant follows
    // that configuration.
    val variant = OnboardingScreenVariant.toOnboardingScreenVariant(LocalConfiguration.current)
    JoinMeetingEnterCaptchaInfoScreen(
      onboardingModel.value,
      activity.scfOnboardingViewModel,
      ViewUtils.requireActivity(activity),
      variant
    )
  }
}
