/*
 * Holds two composable lambdas with the same bodies as EditGuestInfoScreenSamples. Both call
 * JoinMeetingEnterGuestInfoScreen with a model whose guest header title, name and email hints and
 * next text are set. Each also passes a new IOnboardingViewModel, a null third argument and a
 * named variant of COMPACT or EXPANDED.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

object JoinMeetingEnterGuestInfoScreenSamples {

    @Suppress("ktlint")
    @java.lang.SuppressWarnings("ktlint")
    internal val compactSample: @Composable () -> Unit =
        {
            JoinMeetingEnterGuestInfoScreen(
                OnboardingModel().apply { joinMeetingAsGuest.header.title = "Join as a Guest"
                    joinMeetingAsGuest.name.hintText = "Display name"
                    joinMeetingAsGuest.email.hintText = "Email address"
                    // The apply block returns the model itself, so the same configured instance is
                    // the first argument.
                    joinMeetingAsGuest.next.text = "Next" }, IOnboardingViewModel(), null, variant = OnboardingScreenVariant.COMPACT
            )
        }

    /**
     * Identical model and arguments to compactSample apart from variant = EXPANDED.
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
