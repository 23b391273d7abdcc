/*
 * Composes the screen that takes both meeting and guest info, with a layout variant chosen from
 * the current configuration. Unlike the route classes, invoke takes no back stack entry and does
 * not wrap its content in WebexTeamsTheme, so the caller supplies the theme and placement.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.JoinMeetingEnterMeetingAndGuestInfoScreen
import com.daltadex.teams.onboarding.screens.OnboardingScreenVariant
import com.daltadex.teams.util.ViewUtils

class OnboardingJoinMeetingGuestContent(
    private val onboardingModel: MutableState<OnboardingModel>,
    private val activity: OnboardingActivity
) {
    /**
     * Reading onboardingModel.value during composition means that replacing the model in the
     * holder recomposes the screen with the new value.
     */
    @Composable
    operator fun invoke() {

            val configuration = LocalConfiguration.current
            val onboardingScreenVariant =
                OnboardingScreenVariant.toOnboardingScreenVariant(configuration = configuration)
                // isCaptchaNeeded is fixed to false, so this content never shows the captcha fields.
                JoinMeetingEnterMeetingAndGuestInfoScreen(
                    onboardingModel = onboardingModel.value,
                    scfOnboardingViewModel = activity.scfOnboardingViewModel,
                    activity = ViewUtils.requireActivity(activity),
                    variant = onboardingScreenVariant,
                    isCaptchaNeeded = false,
                )

    }
}
