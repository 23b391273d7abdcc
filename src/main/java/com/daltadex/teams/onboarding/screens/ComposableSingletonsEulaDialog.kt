package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable

object ComposableSingletonsEulaDialogKt {

    /**
     * The lambda is created once, so every caller gets the same instance wrapping WebView().
     */
    @Suppress("ktlint")
    @java.lang.SuppressWarnings("ktlint")
    internal val lambda_1: @Composable () -> Unit =
        {
            WebView()
        }
}
