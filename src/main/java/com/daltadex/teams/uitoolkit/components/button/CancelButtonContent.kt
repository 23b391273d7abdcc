/*
 * Renders a cancel text button by building a style from the theme colors, size, font weight and
 * enabled flag, then drawing it with WebexTextButton.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
internal fun CancelButtonContent(
    onClick: () -> Unit,
    text: String,
    contentDescription: String,
    buttonSize: WebexButtonSize,
    fontWeight: FontWeight,
    enabled: Boolean,
    modifier: Modifier
) {
    // enabled goes both to the style and to WebexTextButton below, so one caller flag drives both
    // and must stay passed to both.
    val style = getCancelButtonStyle(
        WebexTeamsTheme.colors,
        buttonSize,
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
