/*
 * Renders a ghost accent text button, styled from a ButtonMessageColors value supplied by the
 * caller rather than from the theme, plus size and font weight.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.theme.colors.ButtonMessageColors

@Composable
internal fun GhostAccentButtonContent(
    onClick: () -> Unit,
    text: String,
    contentDescription: String,
    buttonMessageColors: ButtonMessageColors,
    buttonSize: WebexButtonSize,
    fontWeight: FontWeight,
    modifier: Modifier
) {
    val style = getGhostAccentButtonStyle(
        buttonMessageColors,
        buttonSize,
        fontWeight
    )
    // enabled is not passed, so WebexTextButton's default value for it applies.
    WebexTextButton(
        onClick = onClick,
        text = text,
        contentDescription = contentDescription,
        buttonStyle = style,
        modifier = modifier
    )
}
