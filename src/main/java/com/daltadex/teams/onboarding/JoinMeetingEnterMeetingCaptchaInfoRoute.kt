package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Navigation destination that shows its onboarding content inside the Webex theme.
 */
internal class JoinMeetingEnterMeetingCaptchaInfoRoute(
    private val onboardingModel: MutableState<OnboardingModel>,
    private val activity: OnboardingActivity
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        WebexTeamsTheme {
            // The state itself is passed rather than its value, so the content reads whatever
            // model the state holds when it composes.
            JoinMeetingCaptchaInfoContent(
                onboardingModel = onboardingModel,
                activity = activity
            )()
        }
    }
}
