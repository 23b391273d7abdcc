/*
 * Shows the enter-name screen using the shared onboarding model's current value and the owning
 * activity's view model. Unlike the route classes beside it, it takes no back-stack entry and
 * wraps nothing in the app theme.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.EnterNameScreen
import com.daltadex.teams.util.ViewUtils

/**
 * Enter Name transition destination.
 */
class EnterNameContent(
  private val onboardingModel: MutableState<OnboardingModel>,
  private val activity: OnboardingActivity
) {
  @Composable
  operator fun invoke() {
    EnterNameScreen(
      onboardingModel = onboardingModel.value,
      scfOnboardingViewModel = activity.scfOnboardingViewModel,
      activity = ViewUtils.requireActivity(activity),
    )
  }
}
