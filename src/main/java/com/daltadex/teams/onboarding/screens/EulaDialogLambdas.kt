/*
 * Holds one composable lambda that only calls WebView() with no arguments.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable

object EulaDialogLambdas {

    @Suppress("ktlint")
    @java.lang.SuppressWarnings("ktlint")
    internal val webViewContent: @Composable () -> Unit =
        {
            WebView()
        }
}
