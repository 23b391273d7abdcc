package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.runtime.Composable

/**
 * Both lambdas show the same LabelComponent with no arguments, so they look the same.
 */
object ComposableSingletonsLabelOptionsKt {
    internal val lambda_1: @Composable () -> Unit = {
        LabelComponent()
    }

    internal val lambda_2: @Composable () -> Unit = {
        LabelComponent()
    }
}
