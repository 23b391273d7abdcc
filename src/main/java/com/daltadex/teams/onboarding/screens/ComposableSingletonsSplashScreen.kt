package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable

/**
 * Holds one fixed splash screen state; SplashScreen takes no arguments.
 */
object ComposableSingletonsSplashScreen {

    @JvmField
    val lambda1: @Composable () -> Unit = @Composable {
        SplashScreen()
    }

}
