package com.daltadex.teams.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlin.jvm.internal.Ref

/**
 * Holds the Ref wrappers rather than their values, so each composition sees whatever model and
 * checkbox state the holders contain at that moment.
 */
class OnboardingNavContent13(
    private val activity: OnboardingActivity,
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
    private val agreeTermsAndConds: Ref.ObjectRef<MutableState<Boolean>>
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        val loginHint = activity.appConfig.loginHint
        WebexTeamsTheme {
            // The Ref holders themselves are passed on, not their elements, so the inner content
            // does its own reading of them when it composes.
            OnboardingThemeContent13(
                onboardingModel = onboardingModel,
                activity = activity,
                loginHint = loginHint,
                agreeTermsAndConds = agreeTermsAndConds
            )()
        }
    }
}
