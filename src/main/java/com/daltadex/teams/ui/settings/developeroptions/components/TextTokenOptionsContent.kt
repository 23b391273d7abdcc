/*
 * Both slots make an identical TextTokenComponent call, so the light and dark variants differ only
 * by where they are invoked.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.runtime.Composable

object TextTokenOptionsContent {
    internal val textTokensLight: @Composable () -> Unit = {
        TextTokenComponent()
    }

    internal val textTokensDark: @Composable () -> Unit = {
        TextTokenComponent()
    }
}
