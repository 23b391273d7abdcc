package com.daltadex.teams.onboarding

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Navigation destination that shows its onboarding content inside the Webex theme.
 */
internal class OnboardingDestination25(
    private val onboardingModel: kotlin.jvm.internal.Ref.ObjectRef<OnboardingModel>,
    private val activity: OnboardingActivity
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        WebexTeamsTheme {
            // The ref itself is passed rather than its element, so the content reads whatever
            // model the ref holds when it composes.
            JoinMeetingCaptchaInfoContent(
                onboardingModel = onboardingModel,
                activity = activity
            )()
        }
    }
}
