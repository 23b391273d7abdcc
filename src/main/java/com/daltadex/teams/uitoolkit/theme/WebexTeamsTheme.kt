/*
 * Gives composables the current palette from LocalWebexColors and the shared webexTypography
 * through one object.
 */
package com.daltadex.teams.uitoolkit.theme

import androidx.compose.runtime.Composable

object WebexTeamsTheme {
    val colors: WebexColors
        @Composable
        get() = LocalWebexColors.current

    val typography: WebexTypography
        @Composable
        get() = webexTypography
}
