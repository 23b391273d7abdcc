/*
 * Shows the guest info editing screen with the current onboarding model, the activity's view model
 * and the activity itself.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.EditGuestInfoScreen
import com.daltadex.teams.onboarding.screens.OnboardingScreenVariant
import com.daltadex.teams.util.ViewUtils

class OnboardingActivityEditGuestInfoContent(
    private val onboardingModel: MutableState<OnboardingModel>,
    private val activity: OnboardingActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The layout variant is derived from the current configuration on each composition, so a
        // rotation or size change recomposes with a new variant.
        val variant = OnboardingScreenVariant.toOnboardingScreenVariant(LocalConfiguration.current)
        EditGuestInfoScreen(
            onboardingModel = requireNotNull(onboardingModel.value),
            scfOnboardingViewModel = activity.scfOnboardingViewModel,
            activity = ViewUtils.requireActivity(activity),
            variant = variant
        )
    }
}
