/*
 * Shows the pre-login settings screen for one navigation entry inside WebexTeamsTheme, with a
 * layout variant taken from the current configuration.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.OnboardingScreenVariant
import com.daltadex.teams.onboarding.screens.PreLoginSettingsScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Navigation destination for PreLoginSettingsScreen.
 *
 * Handles pre-login settings screen.
 */
internal class PreLoginSettingsDestination(
    private val onboardingModel: MutableState<OnboardingModel>,
    private val activity: OnboardingActivity
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        WebexTeamsTheme {
            val variant = OnboardingScreenVariant.toOnboardingScreenVariant(LocalConfiguration.current)
            // The screen gets the current onboarding model, the activity's onboarding view model
            // and a bound reference to getAvatarWithDisplayName. Through that reference it calls
            // the method on the mobile settings view model held when this composes, instead of
            // receiving a computed avatar.
            PreLoginSettingsScreen(
                onboardingModel = onboardingModel.value,
                scfOnboardingViewModel = activity.scfOnboardingViewModel,
                getAvatarWithDisplayName = activity.mobileSettingsViewModel::getAvatarWithDisplayName,
                variant = variant
            )
        }
    }
}
