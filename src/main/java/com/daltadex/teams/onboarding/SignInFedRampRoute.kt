package com.daltadex.teams.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Holds the state holders rather than their values, so each composition sees whatever model and
 * checkbox state the holders contain at that moment.
 */
class SignInFedRampRoute(
    private val activity: OnboardingActivity,
    private val onboardingModel: MutableState<OnboardingModel>,
    private val agreeTermsAndConds: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        val loginHint = activity.appConfig.getLoginHint()
        WebexTeamsTheme {
            // The state holders themselves are passed on, not their values, so the inner content
            // does its own reading of them when it composes.
            SignInFedRampScreenContent(
                onboardingModel = onboardingModel,
                activity = activity,
                fedRampLoginEmail = loginHint,
                agreeTermsAndConds = agreeTermsAndConds
            )()
        }
    }
}
