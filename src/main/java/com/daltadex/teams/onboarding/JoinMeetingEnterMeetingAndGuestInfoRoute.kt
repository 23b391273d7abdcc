/*
 * Builds the navigation route content for the meeting-join screen where meeting and guest details
 * are entered. The screen is wrapped in the app theme.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.JoinMeetingEnterMeetingAndGuestInfoScreen
import com.daltadex.teams.onboarding.screens.OnboardingScreenVariant
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils

/**
 * The model is read through the state on each composition, not captured at construction, so a
 * replaced model reaches the screen.
 */
class JoinMeetingEnterMeetingAndGuestInfoRoute(private val onboardingModel: MutableState<OnboardingModel>, private val activity: OnboardingActivity) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        it: NavBackStackEntry
    ) {
        WebexTeamsTheme {
            // Reading LocalConfiguration here ties the chosen variant to the current
            // configuration, so a change such as a rotation recomposes with a fresh variant.
            val screenVariant =
                OnboardingScreenVariant.toOnboardingScreenVariant(LocalConfiguration.current)
            // The back stack entry is not used. The model, view model, activity and captcha live
            // data all come from the constructor arguments.
            JoinMeetingEnterMeetingAndGuestInfoScreen(
                onboardingModel.value,
                activity.scfOnboardingViewModel,
                ViewUtils.requireActivity(activity),
                screenVariant,
                isCaptchaNeeded = true,
                guestCaptchaInfoLiveData = activity.onboardingViewModelGuestCaptchaLiveDataObserver
            )
        }
    }
}
