/*
 * Renders a ghost text button whose style is built from the theme colors, size, accent flag, font
 * weight and enabled state, then drawn by WebexTextButton.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
internal fun GhostButtonContent(
    onClick: () -> Unit,
    text: String,
    contentDescription: String,
    buttonSize: WebexButtonSize,
    textAccentColor: Boolean,
    fontWeight: FontWeight,
    enabled: Boolean,
    modifier: Modifier
) {
    // textAccentColor reaches only the style, while enabled reaches both the style and the button
    // below.
    val style = getGhostButtonStyle(
        WebexTeamsTheme.colors,
        buttonSize,
        textAccentColor,
        fontWeight,
        enabled
    )
    WebexTextButton(
        onClick = onClick,
        text = text,
        contentDescription = contentDescription,
        buttonStyle = style,
        modifier = modifier,
        enabled = enabled
    )
}
