package com.daltadex.teams.onboarding

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.SignInSignUpEnterEmailScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils
import kotlin.jvm.internal.Ref

class OnboardingNavContent14(
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
    private val activity: OnboardingActivity
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        WebexTeamsTheme {
            // The element is read at composition time. Ref.ObjectRef is a plain field, so
            // replacing the model does not by itself recompose this screen.
            SignInSignUpEnterEmailScreen(
                onboardingModel = onboardingModel.element,
                scfOnboardingViewModel = activity.scfOnboardingViewModel,
                activity = ViewUtils.requireActivity(activity)
            )
        }
    }
}
