/*
 * Renders the join-meeting start screen as a navigation destination inside the app theme, passing
 * it the shared model's current value and the activity's onboarding view model.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.JoinMeetingStartScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils

class JoinMeetingStartRoute(
    private val onboardingModel: MutableState<OnboardingModel>,
    private val activity: OnboardingActivity
) {
    /**
     * Because invoke is an operator, an instance is called like a function with the back stack
     * entry.
     */
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        WebexTeamsTheme {
            JoinMeetingStartScreen(
                onboardingModel = onboardingModel.value,
                scfOnboardingViewModel = activity.scfOnboardingViewModel,
                activity = ViewUtils.requireActivity(activity)
            )
        }
    }
}
