package com.daltadex.teams.onboarding

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.EnterNameScreen
import com.daltadex.teams.util.ViewUtils
import kotlin.jvm.internal.Ref

/**
 * Enter Name transition destination.
 */
class EnterNameContent(
  private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
  private val activity: OnboardingActivity
) {
  /**
   * Unlike the routes, this takes no back-stack entry and applies no theme, so any theming comes
   * from the caller.
   */
  @Composable
  operator fun invoke() {
    EnterNameScreen(
      onboardingModel = onboardingModel.element,
      scfOnboardingViewModel = activity.scfOnboardingViewModel,
      activity = ViewUtils.requireActivity(activity),
    )
  }
}
