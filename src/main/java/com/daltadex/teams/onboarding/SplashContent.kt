/*
 * Composable lambda that renders the splash screen without theme or arguments.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.Composable
import com.daltadex.teams.onboarding.screens.SplashScreen

val splashContent: @Composable () -> Unit = {
    SplashScreen()
}
