/*
 * Exposes dark and light slots that make an identical LabelComponent call, so any visual
 * difference must come from where each is invoked.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.runtime.Composable

object LabelOptionsContent {
    internal val labelDark: @Composable () -> Unit = {
        LabelComponent()
    }

    internal val labelLight: @Composable () -> Unit = {
        LabelComponent()
    }
}
