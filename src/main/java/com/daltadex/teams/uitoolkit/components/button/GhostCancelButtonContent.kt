/*
 * Renders a ghost cancel text button: the theme colors, size and font weight build the style, and
 * WebexTextButton draws the text and content description with it.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
internal fun GhostCancelButtonContent(
    onClick: () -> Unit,
    text: String,
    contentDescription: String,
    buttonSize: WebexButtonSize,
    fontWeight: FontWeight,
    modifier: Modifier
) {
    val style = getGhostCancelButtonStyle(
        WebexTeamsTheme.colors,
        buttonSize,
        fontWeight
    )
    // enabled is left at WebexTextButton's default value.
    WebexTextButton(
        onClick = onClick,
        text = text,
        contentDescription = contentDescription,
        buttonStyle = style,
        modifier = modifier
    )
}
