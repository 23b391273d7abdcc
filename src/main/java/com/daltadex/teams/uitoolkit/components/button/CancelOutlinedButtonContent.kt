/*
 * Renders an outlined cancel text button whose style is built from the theme colors, size and font
 * weight.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
internal fun CancelOutlinedButtonContent(
    onClick: () -> Unit,
    text: String,
    contentDescription: String,
    buttonSize: WebexButtonSize,
    fontWeight: FontWeight,
    modifier: Modifier
) {
    val style = getCancelOutlinedButtonStyle(
        WebexTeamsTheme.colors,
        buttonSize,
        fontWeight
    )
    // No enabled argument is given, so WebexTextButton's default value for that parameter applies.
    WebexTextButton(
        onClick = onClick,
        text = text,
        contentDescription = contentDescription,
        buttonStyle = style,
        modifier = modifier
    )
}
