package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Dialog background, text, links and scrim. The palettes pass them in this order.
 */
data class DialogColors(
    val dialogBackground: Color,
    val dialogTitleText: Color,
    val dialogMessageText: Color,
    val dialogLinkText: Color,
    val dialogScrim: Color
)
