/*
 * Exposes SplashScreen as a parameterless composable sample in a static field.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable

object SplashScreenSamples {

    @JvmField
    val splashSample: @Composable () -> Unit = @Composable {
        SplashScreen()
    }

}
