package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.runtime.Composable

/**
 * Both lambdas show the same TextTokenComponent with no arguments.
 */
object ComposableSingletonsTextTokenOptionsKt {
    internal val lambda_1: @Composable () -> Unit = {
        TextTokenComponent()
    }

    internal val lambda_2: @Composable () -> Unit = {
        TextTokenComponent()
    }
}
