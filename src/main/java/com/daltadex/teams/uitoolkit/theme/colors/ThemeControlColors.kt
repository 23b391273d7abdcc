/*
 * Groups the Compose colors for a theme control by active, inactive and share-content state and by
 * interaction such as hover, pressed and disabled.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Being a data class, instances with equal colors compare equal, and copy can change one color
 * while keeping the rest.
 */
data class ThemeControlColors(
    val themeControlActiveNormal: Color,
    val themeControlActiveHover: Color,
    val themeControlActivePressed: Color,
    val themeControlActiveActive: Color,
    val themeControlActiveDisabled: Color,
    val themeControlInactiveNormal: Color,
    val themeControlInactiveHover: Color,
    val themeControlInactivePressed: Color,
    val themeControlInactiveDisabled: Color,
    val themeControlSharecontentActive: Color,
    val themeControlSharecontentInactive: Color,
    val themeControlCommonTextDisabled: Color
)
