package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Default and per-hue avatar colours. The palettes pass them in this order.
 */
data class ThemeAvatarColors(
    val themeAvatarDefault: Color,
    val themeAvatarCobalt: Color,
    val themeAvatarCyan: Color,
    val themeAvatarGold: Color,
    val themeAvatarLime: Color,
    val themeAvatarMint: Color,
    val themeAvatarOrange: Color,
    val themeAvatarPink: Color,
    val themeAvatarPurple: Color,
    val themeAvatarSlate: Color,
    val themeAvatarViolet: Color
)
