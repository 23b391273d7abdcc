/*
 * Renders the PIN entry screen as a navigation destination inside the app theme. It hands the
 * screen the shared model's current value, the activity's onboarding view model and the activity
 * resolved through ViewUtils.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.EnterPinScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils

class UnlinkThirdPartyProviderPinRoute(
    private val onboardingModel: MutableState<OnboardingModel>,
    private val activity: OnboardingActivity
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // Reading onboardingModel.value inside this block ties recomposition to changes in the
        // model holder.
        WebexTeamsTheme {
            EnterPinScreen(
                onboardingModel = onboardingModel.value,
                scfOnboardingViewModel = activity.scfOnboardingViewModel,
                activity = ViewUtils.requireActivity(activity)
            )
        }
    }
}
