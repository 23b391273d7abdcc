/*
 * Holds composable lambdas that show AdaptiveOnboardingScreen in both its COMPACT and EXPANDED
 * variants, plus two receiver lambdas that only show a text. Each screen sample passes an empty
 * title, a null activity, and a freshly built OnboardingModel and IOnboardingViewModel. Each one
 * also passes a trailing lambda that shows one button labelled "Button".
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

object AdaptiveOnboardingScreenSamples {

    /**
     * A ColumnScope receiver lambda whose whole body is the text "Button", the same label the
     * sample buttons show.
     */
    @Suppress("ktlint")
    @java.lang.SuppressWarnings("ktlint")
    internal val lambda_1: @Composable ColumnScope.() -> Unit =
        {
            Text("Button")
        }

    /**
     * Differs from expandedSample only in variant = COMPACT, so any difference between the two
     * renderings comes from the variant alone.
     */
    @Suppress("ktlint")
    @java.lang.SuppressWarnings("ktlint")
    internal val compactSample: @Composable () -> Unit =
        {
            AdaptiveOnboardingScreen(
                title = "",
                activity = null,
                variant = OnboardingScreenVariant.COMPACT,
                onboardingModel = OnboardingModel(),
                scfOnboardingViewModel = IOnboardingViewModel()
            ) {
                // onClick is an empty lambda, so tapping the button does nothing.
                Button(onClick = {}) {
                    Text("Button")
                }
            }
        }

    /**
     * Same body as lambda_1: a ColumnScope receiver lambda that only shows "Button".
     */
    @Suppress("ktlint")
    @java.lang.SuppressWarnings("ktlint")
    internal val lambda_3: @Composable ColumnScope.() -> Unit =
        {
            Text("Button")
        }

    @Suppress("ktlint")
    @java.lang.SuppressWarnings("ktlint")
    internal val expandedSample: @Composable () -> Unit =
        {
            AdaptiveOnboardingScreen(
                title = "",
                activity = null,
                variant = OnboardingScreenVariant.EXPANDED,
                onboardingModel = OnboardingModel(),
                scfOnboardingViewModel = IOnboardingViewModel()
            ) {
                Button(onClick = {}) {
                    Text("Button")
                }
            }
        }
}
