package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.ui.graphics.Color

/** The colour family of a label; getLabelTagColor maps each to its colours. */
enum class LabelTag {
    DEFAULT,
    COBALT,
    LIME,
    SLATE,
    VIOLET,
    MINT,
    PURPLE,
    ORANGE,
    GOLD,
    PINK
}

/** Background at rest and while pressed, text and border of a label. */
data class LabelColor(
    val rest: Color,
    val active: Color,
    val text: Color,
    val border: Color
)
