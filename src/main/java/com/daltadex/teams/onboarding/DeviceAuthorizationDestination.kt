package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.DeviceAuthorizationScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils

/**
 * Navigation destination for DeviceAuthorizationScreen.
 *
 * Handles device authorization.
 */
internal class DeviceAuthorizationDestination(
    private val activity: OnboardingActivity,
    private val onboardingModel: MutableState<OnboardingModel>
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        WebexTeamsTheme {
            // Both device authorization objects come from the activity. The onboarding model is
            // read from the state each time this composes, not kept.
            DeviceAuthorizationScreen(
                activity = ViewUtils.requireActivity(activity as android.content.Context),
                deviceAuthorizationModel = activity.deviceAuthorizationModel,
                deviceAuthorizationViewModel = activity.deviceAuthorizationViewModel,
                onboardingModel = onboardingModel.value,
                scfOnboardingViewModel = activity.scfOnboardingViewModel
            )
        }
    }
}
