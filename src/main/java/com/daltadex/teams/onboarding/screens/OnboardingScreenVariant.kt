package com.daltadex.teams.onboarding.screens

import android.content.res.Configuration

/**
 * Layout variant of the adaptive onboarding screens: COMPACT shows the title in the top bar,
 * EXPANDED as a heading over narrower content.
 */
enum class OnboardingScreenVariant {
    COMPACT,
    EXPANDED;

    companion object {
        private const val EXPANDED_MIN_WIDTH_DP = 600

        fun toOnboardingScreenVariant(configuration: Configuration): OnboardingScreenVariant =
            if (configuration.screenWidthDp >= EXPANDED_MIN_WIDTH_DP) EXPANDED else COMPACT
    }
}
