/*
 * Holds the colors for a text input field: placeholder, background, text, border, label and
 * trailing icon, each with focused, disabled or error variants where a property for them is
 * declared.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Every color is a required parameter with no default, so each instance must supply all twenty;
 * the generated copy() can derive a variant by overriding only some of them.
 */
data class TextInputColors(
    val textInputPlaceholderText: Color,
    val textInputBackground: Color,
    val textInputBackgroundFocused: Color,
    val textInputBackgroundDisabled: Color,
    val textInputText: Color,
    val textInputTextFocused: Color,
    val textInputTextDisabled: Color,
    val textInputBorder: Color,
    val textInputBorderFocused: Color,
    val textInputBorderDisabled: Color,
    val textInputLabel: Color,
    val textInputLabelFocused: Color,
    val textInputLabelDisabled: Color,
    val textInputTrailingIcon: Color,
    val textInputTrailingIconFocused: Color,
    val textInputErrorBackground: Color,
    val textInputErrorText: Color,
    val textInputErrorBorder: Color,
    val textInputErrorLabel: Color,
    val textInputErrorTrailingIcon: Color,
)
