/*
 * Holds one shared composable lambda that draws a half-dp divider in the theme's primary outline
 * color.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

// Thin divider item used in the smart audio settings list
internal object SmartAudioSettingsListItems {
    /**
     * Typed as a LazyItemScope extension so it can be passed straight to a lazy list's item call
     * as its content.
     */
    internal val divider: @Composable LazyItemScope.() -> Unit = {
        Divider(
            thickness = 0.5.dp,
            color = WebexTeamsTheme.colors.themeOutlineColors.themeOutlinePrimaryNormal
        )
    }
}
