/*
 * Builds the guest-info CAPTCHA screen for one navigation entry inside WebexTeamsTheme. The
 * activity supplies the guest CAPTCHA live data observer and the onboarding view model. It is also
 * cast to Context and passed through ViewUtils.requireActivity. The layout variant comes from the
 * current configuration. The back stack entry parameter is not read.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.JoinMeetingEnterGuestInfoCaptchaScreen
import com.daltadex.teams.onboarding.screens.OnboardingScreenVariant
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils

/**
 * Navigation destination for JoinMeetingEnterGuestInfoCaptchaScreen.
 *
 * Handles join meeting CAPTCHA verification.
 */
internal class JoinMeetingCaptchaDestination(
    private val onboardingModel: MutableState<OnboardingModel>,
    private val activity: OnboardingActivity
) {
    /**
     * As an operator invoke, an instance is called like a composable function with the back stack
     * entry.
     */
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        WebexTeamsTheme {
            // Reading LocalConfiguration.current here recomputes the variant whenever the provided
            // configuration changes.
            val variant = OnboardingScreenVariant.toOnboardingScreenVariant(LocalConfiguration.current)
            // The model is read from the shared state at composition time, so a new model
            // recomposes this screen.
            JoinMeetingEnterGuestInfoCaptchaScreen(
                onboardingModel = onboardingModel.value,
                guestCaptchaInfoLiveData = activity.onboardingViewModelGuestCaptchaLiveDataObserver,
                scfOnboardingViewModel = activity.scfOnboardingViewModel,
                activity = ViewUtils.requireActivity(activity as android.content.Context),
                variant = variant
            )
        }
    }
}
