/*
 * Navigation-route variant of the splash content. It receives the back stack entry, does not use
 * it, and renders the splash screen inside the app theme.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.teams.onboarding.screens.SplashScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

val splashRouteContent: @Composable (NavBackStackEntry) -> Unit =
    { navBackStackEntry ->
        WebexTeamsTheme {
            SplashScreen()
        }
    }
