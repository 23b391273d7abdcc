/*
 * Groups the Compose colors for a code input field: background, text and border, each for the
 * default, hovered, active, focused and disabled states, plus an error set with default, hovered
 * and active states only.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Being a data class, two palettes with the same colors compare equal, and copy() can swap one
 * state's color while keeping the rest.
 */
data class CodeInputColors(
    val codeInputBackground: Color,
    val codeInputBackgroundHovered: Color,
    val codeInputBackgroundActive: Color,
    val codeInputBackgroundFocused: Color,
    val codeInputBackgroundDisabled: Color,
    val codeInputText: Color,
    val codeInputTextHovered: Color,
    val codeInputTextActive: Color,
    val codeInputTextFocused: Color,
    val codeInputTextDisabled: Color,

    val codeInputBorder: Color,
    val codeInputBorderHovered: Color,
    val codeInputBorderActive: Color,
    val codeInputBorderFocused: Color,
    val codeInputBorderDisabled: Color,

    val codeInputErrorBackground: Color,
    val codeInputErrorBackgroundHovered: Color,
    val codeInputErrorBackgroundActive: Color,

    val codeInputErrorText: Color,
    val codeInputErrorTextHovered: Color,
    val codeInputErrorTextActive: Color,

    val codeInputErrorBorder: Color,
    val codeInputErrorBorderHovered: Color,
    val codeInputErrorBorderActive: Color
)
