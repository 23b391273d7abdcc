/*
 * Renders the meeting-info entry screen as a navigation destination inside the app theme. Each
 * composition passes the screen the shared model's current value, the activity's onboarding view
 * model, the activity from ViewUtils and a layout variant taken from the current configuration.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.JoinMeetingEnterMeetingInfoScreen
import com.daltadex.teams.onboarding.screens.OnboardingScreenVariant
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils

class JoinMeetingEnterMeetingInfoRoute(
    private val onboardingModel: MutableState<OnboardingModel>,
    private val activity: OnboardingActivity
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        WebexTeamsTheme {
            val configuration = LocalConfiguration.current
            // This is recomputed on each composition, so a configuration change such as rotation
            // gives the screen a fresh variant.
            val onboardingScreenVariant =
                OnboardingScreenVariant.toOnboardingScreenVariant(configuration = configuration)
            JoinMeetingEnterMeetingInfoScreen(
                onboardingModel = onboardingModel.value,
                scfOnboardingViewModel = activity.scfOnboardingViewModel,
                activity = ViewUtils.requireActivity(activity),
                variant = onboardingScreenVariant
            )
        }
    }
}
