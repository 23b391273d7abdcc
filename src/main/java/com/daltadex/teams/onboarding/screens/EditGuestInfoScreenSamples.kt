/*
 * Holds two composable lambdas that call JoinMeetingEnterGuestInfoScreen, one per variant. Each
 * first fills an OnboardingModel in an apply block with the guest-join header title, the name and
 * email hint texts and the next-button text. It then passes that model, a new IOnboardingViewModel
 * and a null third argument.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

object EditGuestInfoScreenSamples {

    @Suppress("ktlint")
    @java.lang.SuppressWarnings("ktlint")
    internal val compactSample: @Composable () -> Unit =
        {
            JoinMeetingEnterGuestInfoScreen(
                OnboardingModel().apply { joinMeetingAsGuest.header.title = "Join as a Guest"
                    joinMeetingAsGuest.name.hintText = "Display name"
                    joinMeetingAsGuest.email.hintText = "Email address"
                    // The model, view model and null are passed by position, and only variant is
                    // named.
                    joinMeetingAsGuest.next.text = "Next" }, IOnboardingViewModel(), null, variant = OnboardingScreenVariant.COMPACT
            )
        }

    /**
     * Builds the same model as compactSample, so the variant is the only input that differs.
     */
    @Suppress("ktlint")
    @java.lang.SuppressWarnings("ktlint")
    internal val expandedSample: @Composable () -> Unit =
        {
            JoinMeetingEnterGuestInfoScreen(
                OnboardingModel().apply { joinMeetingAsGuest.header.title = "Join as a Guest"
                    joinMeetingAsGuest.name.hintText = "Display name"
                    joinMeetingAsGuest.email.hintText = "Email address"
                    joinMeetingAsGuest.next.text = "Next" }, IOnboardingViewModel(), null,
                variant = OnboardingScreenVariant.EXPANDED
            )
        }
}
