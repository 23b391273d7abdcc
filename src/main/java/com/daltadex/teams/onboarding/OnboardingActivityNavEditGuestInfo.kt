/*
 * Navigation destination that renders the guest info editing content inside the app theme.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

class OnboardingActivityNavEditGuestInfo(
    private val onboardingModel: MutableState<OnboardingModel>,
    private val activity: OnboardingActivity
) : @Composable
    (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(it: NavBackStackEntry) {
        WebexTeamsTheme {
            // A new content object is created on each composition and invoked at once, so it reads
            // the model state as it is at that moment.
            OnboardingActivityEditGuestInfoContent(onboardingModel, activity)()
        }
    }
}
